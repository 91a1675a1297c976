package adutil;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Stand-in for the Mobile Ads SDK's system helpers (open a URI, launch an intent), reached only by the library cases of app.wizard.LinkShareDialogListener and DialogActionListener (compile-level).
 */
public class AdSystemUtils {
    public static void openUri(Context context, Uri uri) {
        launchIntent(context, new Intent(Intent.ACTION_VIEW, uri));
    }

    public static void launchIntent(Context context, Intent intent) {
        context.startActivity(intent);
    }
}
