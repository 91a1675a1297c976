package reporting;

import android.content.Context;

/**
 * Compile-level stand-in for the Mobile Ads SDK's report-URL sender, reached only by the library file ll; nothing in the app runs it. It sends nothing.
 */
public class ReportSender {
    public ReportSender(Context context, String version, String url) {
    }

    public void send() {
    }
}
