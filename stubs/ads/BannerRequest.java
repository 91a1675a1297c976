package ads;

/**
 * Stand-in for the Mobile Ads SDK's ad request, built from a request builder.
 */
public class BannerRequest {
    /** The request's data (read only by a library case of app.wizard.TaskRunnable). */
    public Object data;

    public BannerRequest(BannerRequestBuilder builder) {
    }
}
