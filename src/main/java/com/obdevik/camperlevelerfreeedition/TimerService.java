/*
 * A service that, on Android O and newer, creates a notification channel and runs in the
 * foreground with a blank notification. It then runs ServiceTimerTask every 250 ms and prepares a
 * MediaPlayer for the sound named in the "whichsound" preference. onDestroy resets soundscore,
 * releases the player and cancels the timer. Binding is not supported, so it is used only as a
 * started service.
 */
package com.obdevik.camperlevelerfreeedition;

import gms.GmsClient;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.ToneGenerator;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.preference.PreferenceManager;

import androidx.core.app.ServiceCompat;

import app.wizard.ServiceTimerTask;

import java.util.Timer;

import notifications.NotificationBuilder;

public class TimerService extends Service {

    public final Handler handler = new Handler();
    public static final int unusedFlag = 0;

    /**
     * Created in onCreate and cancelled in onDestroy, so onDestroy relies on onCreate having run.
     */
    public Timer timer = null;
    public int tickCount = 0;
    public int pendingTicks = 0;
    public MediaPlayer player;

    public SharedPreferences prefs;

    public Intent receiverIntent;

    public TimerService() {
        new Handler();
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String NOTIFICATION_CHANNEL_ID = "my_app";

            GmsClient.ensureSetup();
            NotificationChannel notificationChannel = GmsClient.createChannel(getString(R.string.app_name));

            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(notificationChannel);

            NotificationBuilder builder = new NotificationBuilder(this, NOTIFICATION_CHANNEL_ID);
            builder.title = NotificationBuilder.toCharSequence("");
            builder.notification.icon = R.drawable.icon_camper_notification;
            builder.text = NotificationBuilder.toCharSequence("");

            Notification notification = builder.build();

            // Q and newer use ServiceCompat.startForeground; O through P use notification id 1.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ServiceCompat.startForeground(this, notification);
            } else {
                startForeground(1, notification);
            }
        }

        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        SharedPreferences.Editor editor = prefs.edit();

        timer = new Timer();
        // The first tick comes after 5 ms, then every 250 ms at a fixed rate, four per second,
        // with the task given this service.
        timer.scheduleAtFixedRate(new ServiceTimerTask(this), 5, 250);

        receiverIntent = new Intent("com.obdevik.camperlevelerfreeedition.receiver");

        ToneGenerator toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, 500);
        toneGenerator.release();
        // Falls back to "t1" when no sound is stored; the name is resolved to a raw resource id at
        // runtime.
        String resourceName = prefs.getString("whichsound", "t1");
        Resources resources = getResources();
        int i = resources.getIdentifier(resourceName, "raw", "com.obdevik.camperlevelerfreeedition");
        // MediaPlayer.create returns null when creation fails, which the null check in onDestroy
        // allows for.
        player  =  MediaPlayer.create(this, i);
    }

    @Override
    public final IBinder onBind(Intent arg0)
    {
        return null;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();

        // Writes the same 999 value that the main screen writes on each resume.
        editor.putInt("soundscore", 999);
        editor.commit();

        if (player != null) {
            player.release();
            player = null;
        }

        // cancel stops further ticks, and purge drops the cancelled task from the timer's queue.
        timer.cancel();
        timer.purge();
    }
}
