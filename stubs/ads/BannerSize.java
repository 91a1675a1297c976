package ads;

import android.content.Context;

/**
 * Stand-in for the Mobile Ads SDK's ad size: the anchored adaptive banner size for a width in dp.
 */
public class BannerSize {
    public final int width;

    private BannerSize(int width) {
        this.width = width;
    }

    public static BannerSize forWidth(Context context, int width) {
        return new BannerSize(width);
    }

    public static BannerSize forAdWidth(Context context, int width) {
        return forWidth(context, width);
    }

    public static BannerSize adSizeFor(Context context, int width) {
        return forWidth(context, width);
    }

    public static BannerSize adaptiveSize(Context context, int width) {
        return forWidth(context, width);
    }

    public static BannerSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return forWidth(context, width);
    }
}
