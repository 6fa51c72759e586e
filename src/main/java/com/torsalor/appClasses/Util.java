/*
 * Builds one plain-text ACTION_SEND intent and either offers it through the system chooser or aims
 * it at WhatsApp alone, showing a toast when no WhatsApp activity is found.
 */
package com.torsalor.appClasses;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

/** Sends a message's text to other apps. Callers pass the application context. */
public class Util {

    public static void textShare(Context context, String text) {
        Intent chooser = Intent.createChooser(sendIntent(text), "Share via");
        // The chooser is the intent actually started, so it too needs NEW_TASK when the context is
        // not an Activity.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }

    public static void whatsappShare(Context context, String text) {
        Intent intent = sendIntent(text);
        intent.setPackage("com.whatsapp");
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "WhatsApp has not been installed.", Toast.LENGTH_SHORT).show();
        }
    }

    private static Intent sendIntent(String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // Needed because callers start these intents from the application context, not an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
