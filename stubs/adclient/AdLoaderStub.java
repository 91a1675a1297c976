package adclient;

/**
 * Stand-in for the Mobile Ads SDK's client ad-loader stub, reached only by library cases 10 and 11 of app.wizard.TaskRunnable2 (compile-level).
 */
public class AdLoaderStub {
    public AdLoadListener listener;
}
