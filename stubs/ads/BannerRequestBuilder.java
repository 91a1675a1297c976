package ads;

import android.os.Bundle;

/**
 * Stand-in for the Mobile Ads SDK's ad request builder. It carries nothing.
 */
public class BannerRequestBuilder {
    /** Network extras (e.g. a collapsible banner); there is no ad service to send them to. */
    public BannerRequestBuilder withExtras(Bundle extras) {
        return this;
    }
}
