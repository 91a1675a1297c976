package tagging;

import android.content.Context;
import android.webkit.WebView;
import com.google.android.gms.internal.ads.dt0;

/**
 * Stand-in for the Mobile Ads SDK's tagging-library JavaScript interface, reached only by library case 5 of app.wizard.TaskRunnable (compile-level).
 */
public class TaggingJsInterface {
    public Context context;
    public WebView webView;
    public dt0 preferredSignalSource;
    public dt0 signalSource;
    public ClickHandler clickHandler;

    /** Opens a clicked URL. */
    public static class ClickHandler {
        public void a(String url, Object extras) {
        }
    }
}
