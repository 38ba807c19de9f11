/*
 * Shows a full-screen form whose URL field is prefilled from the "address" intent extra. On save
 * it requires a non-empty title, then writes the title and URL to one of two bookmark tables
 * through DatabaseHelper, chosen by the "type" extra, and closes the screen. setView must run
 * before setClick, because the click listener uses the views and helper that setView assigns.
 */
package com.bribero.dualsplite.multiplebrowserscreen.Activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bribero.dualsplite.multiplebrowserscreen.DatabaseHelper;
import com.bribero.dualsplite.multiplebrowserscreen.R;
import com.bribero.dualsplite.multiplebrowserscreen.Utils;

public class BookmarkActivity extends AppCompatActivity {

    EditText ed_title, ed_url;
    Context context;
    ImageView save;
    DatabaseHelper databaseHelper;
    /**
     * Read from the "type" intent extra in setView; it is 1 when the extra is absent.
     */
    int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bookmark);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Reversing these two calls would make setClick call setOnClickListener on a still-null
        // save field and throw a NullPointerException.
        setView();
        setClick();

    }

    public void setView() {
        context = this;
        databaseHelper = new DatabaseHelper(context);
        type = getIntent().getIntExtra("type", 1);
        ed_title = findViewById(R.id.ed_title);
        ed_url = findViewById(R.id.ed_url);
        save = findViewById(R.id.save);
        // When the "address" extra is absent, getStringExtra returns null and the field is left
        // empty.
        ed_url.setText(getIntent().getStringExtra("address"));

        // Sizes are scaled to the real screen; for example a 720px-wide screen gives the button
        // 720*671/1080 = 447px.
        Utils.SetUILinear(context, save, 671, 249, 40);
        Utils.SetUILinear(context, ed_title, 890, 153, 0);
        Utils.SetUILinear(context, ed_url, 890, 153, 0);
        Utils.SetUILinear(context, findViewById(R.id.layou1), 1080, 757, 755);


    }

    public void setClick() {
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a zero-length title is rejected; a title of spaces passes, and the URL is
                // never checked, so an empty URL is saved as an empty string.
                if (TextUtils.isEmpty(ed_title.getText())) {
                    Toast.makeText(context, "Enter the title", Toast.LENGTH_LONG).show();

                } else {
                    // type 1 saves to the single-window bookmarks, anything else to the dual-window ones
                    if (type == 1) {
                        databaseHelper.saveSingleBookmarks(ed_title.getText().toString(), ed_url.getText().toString());
                        Toast.makeText(context, "Your Bookmark Saved", Toast.LENGTH_SHORT).show();
                        // Closing after the write returns the user to the screen that opened this
                        // form.
                        finish();
                    } else {
                        databaseHelper.saveBookmarks(ed_title.getText().toString(), ed_url.getText().toString());
                        Toast.makeText(context, "Your Bookmark Saved", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                }
            }
        });
    }

}
