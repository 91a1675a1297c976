package adclient;

/**
 * Stand-in for the Mobile Ads SDK's client ad-loader request, reached only by library case 10 of app.wizard.TaskRunnable2 (compile-level).
 */
public class AdLoaderRequest {
    public AdLoaderStub loader;
}
