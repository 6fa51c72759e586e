/*
 * Exercises MessageDetailActivity with eight HTML messages: paging with the prev and next buttons
 * and by swiping, the interstitial that comes with the fifth page change, sharing and WhatsApp
 * sending through the application context, and copying to the clipboard. Shared and copied text is
 * the title, three line separators, the message as plain text, three separators and one more
 * separator; copying also appends the more_app string.
 */
package com.torsalor.Bhagwanshayarinew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MessageDetailActivityTest {
    /**
     * Eight entries leave room for the page changes the interstitial needs; the first two carry
     * HTML that the pages must render.
     */
    private static final ArrayList<String> MESSAGES = new ArrayList<>(Arrays.asList(
            "<b>One</b>", "Two<br>lines", "Three", "Four", "Five", "Six", "Seven", "Eight"));
    private static final String GAP = System.lineSeparator() + System.lineSeparator() + System.lineSeparator();

    private MessageDetailActivity open(int msgId) {
        // MsgId is the index of the page shown first.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageDetailActivity.class)
                .putStringArrayListExtra("MessagesList", MESSAGES).putExtra("MsgId", msgId)
                .putExtra("MsgCat", "Shri Ram").putExtra("catId", "1082");
        return Robolectric.buildActivity(MessageDetailActivity.class, intent).setup().get();
    }

    private void press(MessageDetailActivity detail, int id) {
        detail.findViewById(id).performClick();
        // Idling runs anything the click posted to the main thread before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static long interstitialsShown() {
        return ShadowLog.getLogsForTag("Ads").stream().filter(l -> l.msg.equals("InterstitialAd shown")).count();
    }

    @Test
    public void pagesMoveWithPrevAndNextAndTheFifthPressShowsTheInterstitial() {
        MessageDetailActivity detail = open(1);
        ViewPager pager = detail.findViewById(R.id.pager);
        assertEquals(1, pager.getCurrentItem());
        boolean rendered = false;
        // A ViewPager keeps neighbouring pages as children too, and child order need not match
        // page order, so every child is searched for the rendered text of message 1.
        for (int i = 0; i < pager.getChildCount(); i++) {
            rendered |= "Two\nlines".equals(((TextView) pager.getChildAt(i).findViewById(R.id.txtMessage)).getText().toString());
        }
        assertTrue(rendered);

        press(detail, R.id.btn_forw);
        assertEquals(2, pager.getCurrentItem());
        press(detail, R.id.btn_prev);
        press(detail, R.id.btn_prev);
        assertEquals(0, pager.getCurrentItem());
        // On page 0 prev moves nothing, and the counts below show such a press does not count
        // toward the interstitial.
        press(detail, R.id.btn_prev);
        assertEquals(0, pager.getCurrentItem());
        press(detail, R.id.btn_forw);
        // Page changes so far are 1→2, 2→1, 1→0 and 0→1, four in all, so no ad yet; the next
        // change, 1→2, is the fifth and shows one.
        assertEquals(0, interstitialsShown());
        press(detail, R.id.btn_forw);
        assertEquals(1, interstitialsShown());

        press(detail, R.id.btn_back);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void swipingToTheFifthPageShowsTheInterstitialOnce() {
        MessageDetailActivity detail = open(0);
        ViewPager pager = detail.findViewById(R.id.pager);
        for (int page = 1; page <= 6; page++) {
            pager.beginFakeDrag();
            // A leftward drag of 200 pixels is enough for the pager to settle on the next page
            // once the drag ends.
            pager.fakeDragBy(-200);
            pager.endFakeDrag();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // Robolectric draws no frames, so these end the settle that a frame would.
            pager.computeScroll();
            pager.computeScroll();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(page, pager.getCurrentItem());
        }
        // Six page changes bring exactly one interstitial.
        assertEquals(1, interstitialsShown());
    }

    @Test
    public void shareAndWhatsAppSendTheTitleAndTheShownMessage() {
        Application app = RuntimeEnvironment.getApplication();
        MessageDetailActivity detail = open(2);
        // For index 2: "Shri Ram", three separators, "Three", three separators and one more
        // separator.
        String text = "Shri Ram" + GAP + "Three" + GAP + System.lineSeparator();

        press(detail, R.id.detailTextShare);
        // The share starts from the application context, so the chooser is recorded on the
        // Application's shadow; its EXTRA_INTENT holds the wrapped ACTION_SEND.
        Intent chooser = shadowOf(app).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(text, share.getStringExtra(Intent.EXTRA_TEXT));

        // With activity checks on, an intent that no activity resolves makes startActivity throw
        // ActivityNotFoundException, which sends whatsappShare to its toast.
        shadowOf(app).checkActivities(true);
        press(detail, R.id.btn_what);
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("WhatsApp has not been installed.", ShadowToast.getTextOfLatestToast());

        ResolveInfo whatsApp = new ResolveInfo();
        whatsApp.activityInfo = new ActivityInfo();
        whatsApp.activityInfo.packageName = "com.whatsapp";
        whatsApp.activityInfo.name = "com.whatsapp.ContactPicker";
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage("com.whatsapp");
        // Registering a WhatsApp activity for this exact send intent lets the next press resolve
        // and start it.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(send, whatsApp);
        press(detail, R.id.btn_what);
        Intent sent = shadowOf(app).getNextStartedActivity();
        assertEquals("com.whatsapp", sent.getPackage());
        assertEquals(text, sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void copyPutsTheShownMessageOnTheClipboard() {
        // Index 4 is "Five"; msgCopy is called directly rather than through a button.
        MessageDetailActivity detail = open(4);
        detail.msgCopy();

        ClipboardManager clipboard = detail.getSystemService(ClipboardManager.class);
        assertEquals("Shri Ram" + GAP + "Five" + GAP + System.lineSeparator() + detail.getString(R.string.more_app),
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Message copied...", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }
}
