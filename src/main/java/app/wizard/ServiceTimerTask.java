/*
 * Runs on the Timer's thread and hands its work to the TimerService's handler by posting a
 * DispatchRunnable built with 10 and this task, so that work runs on the handler's thread.
 */
package app.wizard;

import androidx.activity.DispatchRunnable;

import com.obdevik.camperlevelerfreeedition.TimerService;

import java.util.TimerTask;

public final class ServiceTimerTask extends TimerTask {

    public final TimerService service;

    public ServiceTimerTask(TimerService service) {
        this.service = service;
    }

    @Override
    public void run() {
        service.handler.post(new DispatchRunnable(10, this));
    }
}
