package l2;

import android.content.Context;
import android.webkit.WebView;
import com.google.android.gms.internal.ads.gb;
import java.util.concurrent.Future;

/**
 * Stand-in for the Mobile Ads SDK's search-ad request, reached only by library mode 2 of app.wizard.SpecWriterTask (compile-level).
 */
public class AdRequest {
    public Context context;
    public WebView webView;
    public gb adData;
    public Future adFuture;
    public Params requestParams;

    public String getBaseUrl() {
        return null;
    }

    /** The request parameters. */
    public static class Params {
        public Object query;
        public Object pubId;
        public Object mapperVersion;
        public Object extraParams;
    }
}
