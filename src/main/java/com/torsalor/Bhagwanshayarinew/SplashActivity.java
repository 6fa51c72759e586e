/*
 * Shows a splash layout, prepares the app database through dbHelper, then after a fixed
 * four-second delay replaces itself with optionActivity. The database call runs synchronously in
 * onCreate before the delay is posted, so the wait begins only once it returns. The class also
 * holds helpers that build a notification, schedule it through AlarmManager to
 * MyNotificationPublisher, and keep a flag in this activity's own preferences.
 */
package com.torsalor.Bhagwanshayarinew;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;

import com.torsalor.appClasses.MyNotificationPublisher;
import com.torsalor.appClasses.dbHelper;

import java.io.IOException;

public class SplashActivity extends AppCompatActivity {
    public static final String NOTIFICATION_CHANNEL_ID = "10001";

    private final static String default_notification_channel_id = "default";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        getSupportActionBar().hide();

        String name = getResources().getString(R.string.app_db);

        dbCopy(name);

        // The delay counts from the end of dbCopy. Calling finish after startActivity keeps the
        // splash off the back stack, so Back from optionActivity does not return here.
        new Handler().postDelayed(new Runnable() {

            // Using handler with postDelayed called runnable run method

            @Override
            public void run() {
                Intent i = new Intent(SplashActivity.this, optionActivity.class);
                startActivity(i);
                // close this activity
                finish();
            }
        }, 4 * 1000); // wait for 4 seconds


    }

    /**
     * A failed copy is only logged, and startup still moves on to the next screen.
     */
    private void dbCopy(String name) {
        dbHelper helper = new dbHelper(this, name);
        try {
            helper.create_database();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void scheduleNotification(Notification notification, int delay, Context context) {

        Intent notificationIntent = new Intent(context, MyNotificationPublisher.class);
        notificationIntent.putExtra(MyNotificationPublisher.NOTIFICATION_ID, 1);
        notificationIntent.putExtra(MyNotificationPublisher.NOTIFICATION, notification);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent on every call and
        // replaces its extras. AlarmManager.set with a matching PendingIntent replaces any alarm
        // still pending, so only the latest scheduled notification fires.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        // delay is in milliseconds on the elapsed-realtime clock, which counts from boot and keeps
        // running during sleep. WAKEUP wakes the device when the alarm is due, so a delay of 5000
        // fires five seconds from now.
        long futureInMillis = SystemClock.elapsedRealtime() + delay;
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, futureInMillis, pendingIntent);
    }

    public Notification getNotification(String content, Context context) {
        // The builder starts on the "default" channel, but setChannelId below switches it, so the
        // built notification targets channel "10001".
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, default_notification_channel_id);
        builder.setContentTitle("Scheduled Notification");
        builder.setContentText(content);
        builder.setSmallIcon(R.mipmap.ic_launcher);
        builder.setAutoCancel(true);
        builder.setChannelId(NOTIFICATION_CHANNEL_ID);

        return builder.build();
    }

    private void saveNotificationShowed() {
        SharedPreferences sharedPref = getPreferences(Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt("noti", 100);
        editor.apply();
    }

    private int getNotificationValue() {
        SharedPreferences sharedPref = getPreferences(Context.MODE_PRIVATE);
        // Returns 1 until saveNotificationShowed has stored 100, which lets a caller tell the two
        // states apart.
        int defaultValue = 1;

        return sharedPref.getInt("noti", defaultValue);

    }
}
