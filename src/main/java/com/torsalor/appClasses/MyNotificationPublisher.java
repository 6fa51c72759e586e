/*
 * Receives the alarm broadcast, makes sure the notification channel exists, and posts the
 * Notification carried in the intent under the id the intent carries.
 */
package com.torsalor.appClasses;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.torsalor.Bhagwanshayarinew.R;
import com.torsalor.Bhagwanshayarinew.SplashActivity;

/** Posts the notification that SplashActivity.scheduleNotification put in its alarm's intent. */
public class MyNotificationPublisher extends BroadcastReceiver {
    public static final String NOTIFICATION_ID = "notification-id";
    public static final String NOTIFICATION = "notification";

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android O on; creating one again with an existing id is
        // allowed, so this runs on every broadcast. The id must match the channel the notification
        // was built for.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(SplashActivity.NOTIFICATION_CHANNEL_ID,
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH));
        }
        Notification notification = intent.getParcelableExtra(NOTIFICATION);
        // Without the id extra the notification is posted under id 0.
        manager.notify(intent.getIntExtra(NOTIFICATION_ID, 0), notification);
    }
}
