package ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.obdevik.camperlevelerfreeedition.levelerallpageActivityv24;

/**
 * The leveler's receiver of TimerService's countdown: the time left ("timetogo") moves the sound
 * progress bar.
 */
public final class SensorReceiver extends BroadcastReceiver {
    public final int code;
    public final levelerallpageActivityv24 activity;

    public SensorReceiver(int code, levelerallpageActivityv24 activity) {
        this.code = code;
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.soundProgress.setProgress(intent.getIntExtra("timetogo", 0));
    }
}
