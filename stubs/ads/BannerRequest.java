package ads;

/**
 * Stand-in for the Mobile Ads SDK's ad request, built from a request builder.
 */
public class BannerRequest {
    public BannerRequest(BannerRequestBuilder builder) {
    }

    /** The request builder under the name AdRequest.Builder. */
    public static class Builder extends BannerRequestBuilder {
    }
}
