package ads;

/**
 * Stand-in for the Mobile Ads SDK's ad request, built from a request builder.
 */
public class BannerRequest {
    public BannerRequest(BannerRequestBuilder builder) {
    }
}
