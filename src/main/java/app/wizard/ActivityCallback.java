/*
 * Result listener that keeps the activity it was built with but does nothing with any result
 * passed to it.
 */
package app.wizard;

import com.obdevik.camperlevelerfreeedition.CamperLevelerActivityv24;
import consent.FormError;

import results.ResultListener;

public final class ActivityCallback implements ResultListener {

    public final CamperLevelerActivityv24 activity;

    public ActivityCallback(CamperLevelerActivityv24 activity) {
        this.activity = activity;
    }

    /**
     * The body is empty, so a FormError passed here is dropped.
     */
    @Override
    public final void onResult(FormError consent) {
    }
}
