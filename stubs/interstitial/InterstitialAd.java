package interstitial;

import android.app.Activity;
import android.content.Context;

import adbase.LoadError;
import adload.AdLoadListener;
import ads.BannerRequest;

/**
 * Stand-in for the Mobile Ads SDK's interstitial (full-screen) ad. There is no ad service here: a
 * load always reports failure to its callback, so no ad is ever shown.
 */
public class InterstitialAd {
    public static void load(Context context, String adUnitId, BannerRequest request, AdLoadListener callback) {
        callback.onLoadFailed(new LoadError(3, "No fill."));
    }

    public void show(Activity activity) {
    }
}
