package ads;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the Mobile Ads SDK's banner view. There is no ad service here: a load never fills
 * the view, which stays empty.
 */
public class BannerAdView extends FrameLayout {
    public String adUnitId;
    public BannerSize adSize;
    /** The SDK's ad controller (reached only by a library case of app.wizard.TaskRunnable). */
    public Controller adController;

    public BannerAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(BannerSize adSize) {
        this.adSize = adSize;
    }

    public void load(BannerRequest request) {
    }

    public void loadAd(BannerRequest request) {
        load(request);
    }

    /** The SDK's ad controller; there is nothing to load. */
    public static class Controller {
        public void load(Object requestData) {
        }
    }
}
