package overlay;

/**
 * Stand-in for the Mobile Ads SDK's overlay handler, reached only by library case 4 of app.wizard.TaskRunnable (compile-level).
 */
public class OverlayHandler {
    public Object host;
}
