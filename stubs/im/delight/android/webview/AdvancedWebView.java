package im.delight.android.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * Stand-in for the third-party AdvancedWebView, which no reachable registry serves: a plain
 * WebView with the constructor that layout inflation uses. The app calls only WebView's own members.
 */
public class AdvancedWebView extends WebView {

    /**
     * Sole constructor here; the library class has more.
     */
    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
