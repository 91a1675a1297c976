package ads;

/**
 * Stand-in for the Mobile Ads SDK's ad request builder. It carries nothing.
 */
public class BannerRequestBuilder {
}
