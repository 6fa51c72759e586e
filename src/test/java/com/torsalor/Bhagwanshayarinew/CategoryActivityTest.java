/*
 * Drives CategoryActivity against the bundled messages database: the category rows of a language
 * with their pictures and lock marks, opening an unlocked category directly, opening a locked one
 * only after the dialog's positive button and the rewarded ad, and leaving through the back button
 * or the back key with an interstitial.
 */
package com.torsalor.Bhagwanshayarinew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.torsalor.appClasses.dbHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CategoryActivityTest {

    @Before
    public void copyDatabase() throws Exception {
        // Each test needs the database file in place before the screen queries it; create_database
        // skips the copy when the file already exists.
        new dbHelper(RuntimeEnvironment.getApplication(), "messages.db").create_database();
    }

    private CategoryActivity open(String langId) {
        // The spaces around cat_type check that the screen trims the title it shows.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CategoryActivity.class)
                .putExtra("langId", langId).putExtra("cat_type", " English Messages ");
        return Robolectric.buildActivity(CategoryActivity.class, intent).setup().get();
    }

    private static int imageOf(View row, int id) {
        // Robolectric records which drawable resource an ImageView's drawable was created from, so
        // row pictures are compared as resource ids.
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void listsTheLanguagesCategoriesAndOpensAnUnlockedOne() {
        CategoryActivity screen = open("2");
        ListView list = screen.findViewById(R.id.categoryList);
        ListAdapter adapter = list.getAdapter();

        assertEquals("English Messages", ((TextView) screen.findViewById(R.id.title)).getText().toString());
        // Language 2 has three categories: row 0 is Lord Krishna and row 2 the Ganesh category.
        assertEquals(3, adapter.getCount());
        View krishna = adapter.getView(0, null, list);
        assertEquals("Lord Krishna", ((TextView) krishna.findViewById(R.id.text1)).getText().toString());
        assertEquals(R.drawable.krishna, imageOf(krishna, R.id.cat_img));
        // An unlocked row leaves the lock image empty, while the locked row 2 shows
        // R.drawable.lock.
        assertNull(((ImageView) krishna.findViewById(R.id.imageView)).getDrawable());
        View ganesh = adapter.getView(2, null, list);
        assertEquals(R.drawable.ganesh, imageOf(ganesh, R.id.cat_img));
        assertEquals(R.drawable.lock, imageOf(ganesh, R.id.imageView));

        krishna.performClick();
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(messageListActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Lord Krishna", started.getStringExtra("CatType"));
        assertEquals("messages.db", started.getStringExtra("dbName"));
        // CatId travels as a string, here 1075, together with the database name the list screen
        // has to open.
        assertEquals("1075", started.getStringExtra("CatId"));
    }

    @Test
    public void lockedCategoryOpensOnlyAfterTheRewardedAd() {
        CategoryActivity screen = open("1");
        ListView list = screen.findViewById(R.id.categoryList);
        View locked = list.getAdapter().getView(2, null, list);

        locked.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(screen.getString(R.string.lock_1), shadowOf(dialog).getMessage().toString());
        // Cancelling the dialog starts nothing; the looper is idled so any work the click posted
        // has run before the check.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(screen).getNextStartedActivity());

        locked.performClick();
        // Confirming loads and shows the rewarded ad, and the list screen for category 1078 is
        // started from its reward listener.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowLog.getLogsForTag("Ads").stream().anyMatch(l -> l.msg.equals("RewardedAd shown")));
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(messageListActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("1078", started.getStringExtra("CatId"));
    }

    @Test
    public void backButtonAndBackKeyShowTheInterstitialAndLeave() {
        CategoryActivity screen = open("3");
        long now = SystemClock.uptimeMillis();
        // A single ACTION_DOWN touch at (0, 0), with no up event, is enough for the back button to
        // act.
        screen.findViewById(R.id.btn_back).dispatchTouchEvent(
                MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertTrue(screen.isFinishing());
        assertTrue(ShadowLog.getLogsForTag("Ads").stream().anyMatch(l -> l.msg.equals("InterstitialAd shown")));

        CategoryActivity other = open("3");
        // A fresh screen tests the system back key on its own, since the first one is already
        // finishing.
        other.onBackPressed();
        assertTrue(other.isFinishing());
    }
}
