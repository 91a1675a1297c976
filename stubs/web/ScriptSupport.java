package web;

/**
 * Stand-in for the Mobile Ads SDK's evaluateJavascript support flag, reached only by library case 14 of app.wizard.TaskRunnable (compile-level).
 */
public final class ScriptSupport {
    public static Boolean evaluateSupported;

    private ScriptSupport() {
    }
}
