package adload;

import adbase.LoadError;

/**
 * Stand-in for the Mobile Ads SDK's interstitial load callback.
 */
public abstract class AdLoadListener {
    public void onLoaded(Object ad) {
    }

    public void onLoadFailed(LoadError error) {
    }
}
