/*
 * Runs two independent browser panes side by side, each an AdvancedWebView with its own address
 * field, progress bar and back, reload, search and bookmark buttons. onCreate inflates the layout.
 * setView then binds the views and wires the progress and keyboard-search listeners, and setClick
 * wires the buttons and the overflow menu. setClick must run after setView because it dereferences
 * the fields setView fills. Searches from either pane are recorded through one shared
 * DatabaseHelper, and the overflow menu opens HistoryActivity for the history or the bookmarks.
 */
package com.bribero.dualsplite.multiplebrowserscreen.Activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bribero.dualsplite.multiplebrowserscreen.DatabaseHelper;
import com.bribero.dualsplite.multiplebrowserscreen.R;

import im.delight.android.webview.AdvancedWebView;

public class DualviewActivity extends AppCompatActivity {
    /**
     * Widgets without a suffix belong to the first pane and those ending in 1 to the second; more,
     * layout_more and the two menu TextViews serve both panes.
     */
    ImageView back, search, reload,bookmark, back1, search1, reload1,bookmark1,more;
    EditText ed_search, ed_search1;
    AdvancedWebView webView, webView1;
    ProgressBar progressbar, progressbar1;
    Context context;
    TextView tv_history,tv_bookmark;

    LinearLayout layout_more;
    /**
     * Created once in setView and used by both panes, so searches from either pane are written
     * through the same saveDoubleHistory call.
     */
    DatabaseHelper databaseHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dualview);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN); //show the activity in full screen
        setView();
        setClick();
    }

    public void setView() {
        context=this;
        databaseHelper=new DatabaseHelper(context);
        back = findViewById(R.id.back);
        search = findViewById(R.id.search);
        reload = findViewById(R.id.reload);
        bookmark = findViewById(R.id.bookmark);
        more=findViewById(R.id.more);
        ed_search = findViewById(R.id.ed_search);
        progressbar = findViewById(R.id.progressbar);
        webView = findViewById(R.id.webview);

        back1 = findViewById(R.id.back1);
        search1 = findViewById(R.id.search1);
        reload1 = findViewById(R.id.reload1);
        bookmark1 = findViewById(R.id.bookmark1);
        ed_search1 = findViewById(R.id.ed_search1);
        progressbar1 = findViewById(R.id.progressbar1);
        webView1 = findViewById(R.id.webview1);

        tv_history=findViewById(R.id.tv_history);
        tv_bookmark=findViewById(R.id.tv_bookmark);
        layout_more=findViewById(R.id.layout_more);

        // Shows the first pane's bar only while a load is in progress. At 30 the bar is made
        // visible if hidden and set to 30; at 100 it is set to 100 and then hidden. A later load
        // that reports less than 100 reveals it again.
        webView.setWebChromeClient(new WebChromeClient() {

            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress < 100 && progressbar.getVisibility() == ProgressBar.GONE) {
                    progressbar.setVisibility(ProgressBar.VISIBLE);
                }

                progressbar.setProgress(newProgress);
                if (newProgress == 100) {
                    progressbar.setVisibility(ProgressBar.GONE);

                }
            }
        });
        // Pressing the keyboard's search action runs the field text through Uri.encode, so spaces
        // and symbols become percent escapes. It then loads the resulting search page in the first
        // pane and records it.
        ed_search.setOnEditorActionListener(new EditText.OnEditorActionListener() {
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The full search URL, not the typed text, is passed to the double history.
                    String url="https://www.google.com/search?q=" + Uri.encode(ed_search.getText().toString());
                    webView.loadUrl(url);
                    databaseHelper.saveDoubleHistory(url);
                    return true;
                }
                // Every other editor action is also reported as handled, so the default handling
                // of the input method never runs for this field.
                return true;
            }
        });
        bookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the raw text of the address field as the address, not the page the pane is
                // showing. Type 2 is the same value this activity passes for bookmarks when it
                // opens HistoryActivity.
                String url = ed_search.getText().toString();
                Intent intent = new Intent(context, BookmarkActivity.class);
                intent.putExtra("address", url);
                intent.putExtra("type", 2);
                startActivity(intent);
            }
        });



        // Same show-while-loading progress handling as the first pane, driving progressbar1
        // instead.
        webView1.setWebChromeClient(new WebChromeClient() {

            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress < 100 && progressbar1.getVisibility() == ProgressBar.GONE) {
                    progressbar1.setVisibility(ProgressBar.VISIBLE);
                }

                progressbar1.setProgress(newProgress);
                if (newProgress == 100) {
                    progressbar1.setVisibility(ProgressBar.GONE);

                }
            }
        });
        // Mirrors the first pane's keyboard search but reads ed_search1 and loads into webView1,
        // so both panes add to the same history.
        ed_search1.setOnEditorActionListener(new EditText.OnEditorActionListener() {
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String url="https://www.google.com/search?q=" + Uri.encode(ed_search1.getText().toString());
                    webView1.loadUrl(url);
                    databaseHelper.saveDoubleHistory(url);
                    return true;
                }
                return true;
            }
        });
        // Same as the first bookmark button, but it takes its address from ed_search1.
        bookmark1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String url = ed_search1.getText().toString();
                Intent intent = new Intent(context, BookmarkActivity.class);
                intent.putExtra("address", url);
                intent.putExtra("type", 2);
                startActivity(intent);
            }
        });


    }
    public void setClick(){
        // Toggles the overflow menu open or closed; a tap on layout_main below closes it without
        // toggling.
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (layout_more.getVisibility()==View.VISIBLE){
                    layout_more.setVisibility(View.GONE);
                }else{
                    layout_more.setVisibility(View.VISIBLE);
                }
            }
        });
        findViewById(R.id.layout_main).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                layout_more.setVisibility(View.GONE);
            }
        });
        // Opens HistoryActivity with type 1 and view 2, which selects getHistoryDouble there, and
        // then hides the menu.
        tv_history.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick (View view){
                Intent intent = new Intent(context, HistoryActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("view", 2);
                startActivity(intent);
                layout_more.setVisibility(View.GONE);

            }
            });
        // Passes only type 2; HistoryActivity then falls back to its view default of 2, which
        // selects getBookmarks.
        tv_bookmark.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick (View view){
                Intent intent = new Intent(context, HistoryActivity.class);
                intent.putExtra("type", 2);
                layout_more.setVisibility(View.GONE);

                startActivity(intent);
            }
            });


        // Goes back only when the first pane has page history; on the first page the tap does
        // nothing rather than leaving the activity.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (webView.canGoBack()) {
                    webView.goBack();
                }

            }
        });
        reload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                webView.reload();
            }
        });

        // Builds the same URL as the keyboard action on the first pane, so tapping the icon and
        // pressing search store identical history entries.
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String url="https://www.google.com/search?q=" + Uri.encode(ed_search.getText().toString());
                webView.loadUrl(url);
                databaseHelper.saveDoubleHistory(url);
            }
        });

        // Back button for the second pane, which also does nothing on its first page.
        back1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (webView1.canGoBack()) {
                    webView1.goBack();
                }

            }
        });
        reload1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                webView1.reload();
            }
        });

        // Icon search for the second pane, recorded in the same history as the first.
        search1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String url="https://www.google.com/search?q=" + Uri.encode(ed_search1.getText().toString());
                webView1.loadUrl(url);
                databaseHelper.saveDoubleHistory(url);
            }
        });
    }
}
