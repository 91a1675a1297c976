package consentsteps;

import app.wizard.ActivityCallback;
import app.wizard.TaskRunnable2;

import com.obdevik.camperlevelerfreeedition.CamperLevelerActivityv24;

/**
 * Runs when the main menu's consent request has completed: the consent form is loaded only if
 * one is available.
 */
public final class ConsentStepCallback implements Runnable {
    public final int code;
    public final CamperLevelerActivityv24 activity;

    public ConsentStepCallback(int code, CamperLevelerActivityv24 activity) {
        this.code = code;
        this.activity = activity;
    }

    @Override
    public void run() {
        new TaskRunnable2(19, new ActivityCallback(activity)).run();
    }
}
