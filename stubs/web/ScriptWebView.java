package web;

import android.content.Context;
import android.webkit.WebView;

/**
 * Stand-in for the Mobile Ads SDK's ad web view, reached only by library case 14 of app.wizard.TaskRunnable (compile-level).
 */
public class ScriptWebView extends WebView {
    public ScriptWebView(Context context) {
        super(context);
    }
}
