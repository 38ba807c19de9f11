/*
 * Lists saved history or bookmark entries, and chooses the list and the title from the type and
 * view extras of the starting intent. Type 1 selects history and type 2 bookmarks. View 1 reads
 * getHistorySingle or getSBookmarks, and view 2 reads getHistoryDouble or getBookmarks. Both
 * values are also handed to SavedDataAdapter.
 */
package com.bribero.dualsplite.multiplebrowserscreen.Activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bribero.dualsplite.multiplebrowserscreen.Adapter.SavedDataAdapter;
import com.bribero.dualsplite.multiplebrowserscreen.DatabaseHelper;
import com.bribero.dualsplite.multiplebrowserscreen.R;

import java.util.ArrayList;

public class HistoryActivity extends AppCompatActivity {
    ListView listView;
    TextView tv_title;
    int type,view;
    ArrayList<String> dataList;
    DatabaseHelper databaseHelper;
    Context context;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN); //show the activity in full screen
        setView();
    }
    public void setView() {
        context=this;
        databaseHelper=new DatabaseHelper(context);
        tv_title=findViewById(R.id.title);
        listView = findViewById(R.id.listview);
        // Missing extras default to type 1 and view 2, so an intent carrying neither shows
        // getHistoryDouble.
        type = getIntent().getIntExtra("type", 1);
        view = getIntent().getIntExtra("view", 2);

        // The two if chains are separate, but no type and view pair satisfies conditions in both.
        // A pair outside 1 and 2 matches none, which leaves dataList null and the title as laid
        // out.
        if (type==1&&view==1){
            dataList =databaseHelper.getHistorySingle();
            tv_title.setText("History");
        }
        else if (type==2&&view==1){
            dataList =databaseHelper.getSBookmarks();
            tv_title.setText("Bookmark");
        }
        if (type==1&&view==2){
            dataList =databaseHelper.getHistoryDouble();
            tv_title.setText("History");
        }
        else if (type==2&&view==2){
            dataList =databaseHelper.getBookmarks();
            tv_title.setText("Bookmark");
        }

        // The adapter gets type and view too, not only the list.
        SavedDataAdapter historyAdapter=new SavedDataAdapter(context, dataList,type,view);
        listView.setAdapter(historyAdapter);

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               onBackPressed();
            }
        });
    }
}
