package app.wizard;

import com.obdevik.camperlevelerfreeedition.CamperLevelerActivityv24;
import com.google.android.gms.internal.ads.dq0;

import results.ResultListener;

/**
 * Takes the result without acting on it. The activity reference is kept but not read here.
 */
public final class ActivityCallback implements ResultListener {

    public final CamperLevelerActivityv24 activity;

    public ActivityCallback(CamperLevelerActivityv24 activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(dq0 consent) {
    }
}
