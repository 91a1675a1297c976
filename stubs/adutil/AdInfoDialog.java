package adutil;

import android.content.Context;

/**
 * Stand-in for the Mobile Ads SDK's ad-inspector dialog, reached only by the library cases of app.wizard.LinkShareDialogListener and DialogActionListener (compile-level).
 */
public class AdInfoDialog {
    public Context context;

    public void open() {
    }
}
