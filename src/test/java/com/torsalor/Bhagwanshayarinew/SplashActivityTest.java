/*
 * Checks the splash screen: on launch it copies the app database, hides the action bar, and after
 * four seconds starts the menu and finishes; and its notification helpers schedule an alarm whose
 * broadcast posts the notification on the app's channel.
 */
package com.torsalor.Bhagwanshayarinew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void launchCopiesTheDatabaseAndOpensTheStartMenuFourSecondsLater() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        assertTrue(splash.getDatabasePath(splash.getString(R.string.app_db)).length() > 0);
        assertFalse(splash.getSupportActionBar().isShowing());
        // At 3.5 s nothing has started; another 0.5 s, 4 s in all, brings the menu.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertNull(shadowOf(splash).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(optionActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void scheduledNotificationIsPostedOnItsChannelWhenTheAlarmFires() {
        // Has the shadow AlarmManager deliver alarms by itself once the looper clock passes their
        // trigger time.
        ShadowAlarmManager.setAutoSchedule(true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        NotificationManager manager = splash.getSystemService(NotificationManager.class);

        // The notification is due 60000 ms, one minute, from now, so right after scheduling only
        // the alarm exists.
        splash.scheduleNotification(splash.getNotification("Jai Shri Ram", splash), 60000, splash);
        assertEquals(1, shadowOf(splash.getSystemService(AlarmManager.class)).getScheduledAlarms().size());
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        // MyNotificationPublisher posts under the intent's id extra, which here is 1.
        Notification posted = shadowOf(manager).getNotification(1);
        assertEquals("Jai Shri Ram", posted.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(SplashActivity.NOTIFICATION_CHANNEL_ID, posted.getChannelId());
        // Looking the channel up as "10001" ties NOTIFICATION_CHANNEL_ID to that value and shows
        // that a channel with it exists.
        assertEquals(SplashActivity.NOTIFICATION_CHANNEL_ID, manager.getNotificationChannel("10001").getId());
    }
}
