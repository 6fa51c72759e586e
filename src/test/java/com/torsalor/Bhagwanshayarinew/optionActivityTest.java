/*
 * Checks the start menu: its banner is loaded, three buttons open CategoryActivity for languages 1
 * to 3 with the button text as the title, and option12 opens the more-apps link.
 */
package com.torsalor.Bhagwanshayarinew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class optionActivityTest {

    @Test
    public void menuShowsTheBannerAndItsButtonsOpenTheirLanguageOrTheLink() {
        optionActivity menu = Robolectric.buildActivity(optionActivity.class).setup().get();
        // AdView.loadAd only sets a grey background, so a non-null background proves the banner
        // was requested.
        assertNotNull(menu.findViewById(R.id.adView).getBackground());
        int[] buttons = {R.id.option2, R.id.option4, R.id.option6};

        for (int i = 0; i < buttons.length; i++) {
            Button button = menu.findViewById(buttons[i]);
            button.performClick();
            Intent started = shadowOf(menu).getNextStartedActivity();
            assertEquals(CategoryActivity.class.getName(), started.getComponent().getClassName());
            // Button i opens language i + 1, passed as a string: option2 gives "1", option6 gives
            // "3".
            assertEquals(String.valueOf(i + 1), started.getStringExtra("langId"));
            assertEquals(button.getText().toString(), started.getStringExtra("cat_type"));
        }

        menu.findViewById(R.id.option12).performClick();
        Intent link = shadowOf(menu).getNextStartedActivity();
        // A plain ACTION_VIEW on the link, left to whatever app handles it.
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(menu.getString(R.string.more_app_link), link.getDataString());
    }
}
