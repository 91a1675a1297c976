package adruntime;

import adutil.AdSystemUtils;

/**
 * Stand-in for the Mobile Ads SDK's runtime singleton, reached only by the library cases of app.wizard.LinkShareDialogListener and DialogActionListener (compile-level).
 */
public class AdRuntime {
    public static AdRuntime instance;
    public AdSystemUtils systemUtils;
}
