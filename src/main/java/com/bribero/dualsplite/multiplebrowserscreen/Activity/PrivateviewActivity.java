/*
 * Runs a single WebView browser pane that records nothing: its searches load without any
 * DatabaseHelper call, and it has no bookmark or menu controls. setView binds the views and
 * installs the progress and keyboard-search listeners. setClick must follow it because it uses
 * those fields, and it wires back, reload and search.
 */
package com.bribero.dualsplite.multiplebrowserscreen.Activity;

import android.content.Context;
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
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bribero.dualsplite.multiplebrowserscreen.R;

public class PrivateviewActivity extends AppCompatActivity {
    ImageView back, search, reload;
    EditText ed_search;
    WebView webView;
    ProgressBar progressbar;
    Context context;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privateview);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN); //show the activity in full screen
        setView();
        setClick();
    }
    public void setView() {
        context=this;
        back = findViewById(R.id.back);
        search = findViewById(R.id.search);
        reload = findViewById(R.id.reload);
        ed_search = findViewById(R.id.ed_search);
        progressbar = findViewById(R.id.progressbar);
        webView = findViewById(R.id.webview);

        // Shows the bar while a page loads and hides it at 100; for example, 40 reveals the bar if
        // hidden and sets it to 40.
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
        // Keyboard search runs the field text through Uri.encode, builds the search URL and loads
        // it. Every editor action, search or not, is reported as handled.
        ed_search.setOnEditorActionListener(new EditText.OnEditorActionListener() {
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String url="https://www.google.com/search?q=" + Uri.encode(ed_search.getText().toString());
                    webView.loadUrl(url);
                    return true;
                }
                return true;
            }
        });
    }

    public void setClick(){
        // Back walks the page history first and leaves the activity only when none is left, so
        // repeated taps step back page by page and then close the screen.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (webView.canGoBack()) {
                    webView.goBack();
                }else {
                    onBackPressed();
                }

            }
        });
        reload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                webView.reload();
            }
        });

        // Icon search builds the same URL as the keyboard action from the field's current text,
        // and it stores nothing either.
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String url="https://www.google.com/search?q=" + Uri.encode(ed_search.getText().toString());
                webView.loadUrl(url);
            }
        });
    }
}
