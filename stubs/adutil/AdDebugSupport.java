package adutil;

import android.content.Context;

/**
 * Stand-in for the Mobile Ads SDK's debug-menu support, reached only by a library case of app.wizard.DialogActionListener (compile-level).
 */
public class AdDebugSupport {
    public Context context;
}
