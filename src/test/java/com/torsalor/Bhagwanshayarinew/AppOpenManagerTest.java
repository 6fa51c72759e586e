/*
 * Checks that the app-open ad is not shown on the first launch but is shown when the app comes
 * back to the foreground, judged by AppOpenManager's log lines and the "Ads" line that
 * AppOpenAd.show writes.
 */
package com.torsalor.Bhagwanshayarinew;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {

    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).collect(Collectors.toList());
    }

    @Test
    public void comingToTheForegroundLoadsAnAppOpenAdThenShowsIt() {
        // Starts ProcessLifecycleOwner so that process-wide foreground and background events are
        // dispatched inside the test.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        ActivityController<optionActivity> menu = Robolectric.buildActivity(optionActivity.class).setup();
        assertTrue(logs("AppOpenManager").contains("Can not show ad."));
        assertFalse(logs("Ads").contains("AppOpenAd shown"));

        menu.pause().stop();
        // ProcessLifecycleOwner reports the process stop only after a short delay, so a second of
        // idle time lets the app count as backgrounded before it returns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        menu.restart().resume();
        assertTrue(logs("AppOpenManager").contains("Will show ad."));
        assertTrue(logs("Ads").contains("AppOpenAd shown"));
    }
}
