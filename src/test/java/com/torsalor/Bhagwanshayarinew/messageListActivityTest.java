/*
 * Opens messageListActivity on category 1077 of the bundled database and checks its trimmed title,
 * three HTML-rendered rows with the category picture, and that tapping a row's text opens
 * MessageDetailActivity at that row with the whole list.
 */
package com.torsalor.Bhagwanshayarinew;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.torsalor.appClasses.dbHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class messageListActivityTest {

    @Test
    public void listsTheCategorysMessagesAsHtmlAndOpensTheTappedOne() throws Exception {
        // dbHelper opens the database from the app's database folder, so it is copied there from
        // assets first.
        new dbHelper(RuntimeEnvironment.getApplication(), "messages.db").create_database();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), messageListActivity.class)
                .putExtra("dbName", "messages.db").putExtra("CatType", "Lord Shiva ").putExtra("CatId", "1077");
        messageListActivity screen = Robolectric.buildActivity(messageListActivity.class, intent).setup().get();
        ListView list = screen.findViewById(R.id.ListSMS);

        assertEquals("Lord Shiva", ((TextView) screen.findViewById(R.id.title)).getText().toString());
        assertEquals(3, list.getAdapter().getCount());
        View row = list.getAdapter().getView(1, null, list);
        // Row 1's stored HTML line break shows as a newline once rendered.
        assertEquals("Om Namah Shivaya.\nBegin every morning with his name.",
                ((TextView) row.findViewById(R.id.text1)).getText().toString());
        assertEquals(R.drawable.shiva,
                shadowOf(((ImageView) row.findViewById(R.id.listicon)).getDrawable()).getCreatedFromResId());

        row.findViewById(R.id.lineatText).performClick();
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(MessageDetailActivity.class.getName(), started.getComponent().getClassName());
        // MsgId is the tapped position, 1, and the detail screen receives all three messages so it
        // can page through them.
        assertEquals(1, started.getIntExtra("MsgId", -1));
        assertEquals("Lord Shiva", started.getStringExtra("MsgCat"));
        assertEquals(3, started.getStringArrayListExtra("MessagesList").size());
    }
}
