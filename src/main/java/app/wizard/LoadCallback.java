/*
 * Receives the outcome of an interstitial ad load and stores it on the activity that asked for it.
 * The slot picks the activity type: 0 means memory and anything else means wizardmainActivity.
 */
package app.wizard;

import com.obdevik.camperlevelerfreeedition.memory;
import com.obdevik.camperlevelerfreeedition.wizardmainActivity;

import adbase.LoadError;
import adload.AdLoadListener;
import interstitial.InterstitialAd;
import base.BaseActivity;

public final class LoadCallback extends AdLoadListener {

    public final int slot;
    public final BaseActivity target;

    public LoadCallback(BaseActivity target, int slot) {
        this.slot = slot;
        this.target = target;
    }

    @Override
    public final void onLoaded(Object ad) {
        // The loaded object must be a InterstitialAd, otherwise this cast throws ClassCastException.
        InterstitialAd interstitial = (InterstitialAd) ad;
        // target must match the slot's type, or the cast throws.
        switch (slot) {
            case 0:
                ((memory) target).interstitialAd = interstitial;
                break;
            default:
                ((wizardmainActivity) target).interstitialAd = interstitial;
                break;
        }
    }

    @Override
    public final void onLoadFailed(LoadError e) {
        // On failure the field is cleared to null, so a previously loaded ad is dropped as well.
        switch (slot) {
            case 0:
                ((memory) target).interstitialAd = null;
                break;
            default:
                ((wizardmainActivity) target).interstitialAd = null;
                break;
        }
    }
}
