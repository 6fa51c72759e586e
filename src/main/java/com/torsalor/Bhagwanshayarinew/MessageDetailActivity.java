/*
 * Shows the messages of one category as swipeable pages, starting at the one the user chose.
 * onCreate reads MessagesList, MsgId, MsgCat and catId from the Intent, binds the list to a
 * ViewPagerAdapter, and wires the previous, next, share, WhatsApp and back buttons. click_count is
 * shared by the page listener and the two arrow buttons: each page change raises it, and whichever
 * check sees 5 first resets it and calls addMob.showFullAdd. msgCopy copies the current message
 * with a footer to the clipboard and confirms in a dialog; both back paths call showOnBack and
 * then finish.
 */
package com.torsalor.Bhagwanshayarinew;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.torsalor.appClasses.AddMob;
import com.torsalor.appClasses.StartApp;
import com.torsalor.appClasses.Util;
import com.torsalor.appClasses.dbHelper;
import com.torsalor.appClasses.messageBeen;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class MessageDetailActivity extends AppCompatActivity {

    private AdView mAdView;
    /**
     * Index of the first page shown; 0 when the extra is absent.
     */
    int MsgId;
    String MsgCat;
    ArrayList<String> MessagesList;
    PagerAdapter adapter;
    ArrayList<String> Answer;
    String catId;
    ImageView imgPopup;
    TextView title;
    ViewPager viewPager;
    StartApp startApp;
    ArrayList<String> ritList;
    ArrayList<String> titleList;
    AddMob addMob;
    int pos = 0;
    /**
     * Page changes since the last full-screen ad; only onPageSelected raises it.
     */
    int click_count = 0;
    private dbHelper appDbHelper;
    private messageBeen messageList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        startApp = new StartApp(this);
        setContentView(R.layout.activity_message_detail);

        getSupportActionBar().hide();

        mAdView = findViewById(R.id.adView);
        addMob=new AddMob(this,mAdView);
        addMob.bannerAdd();
        addMob.LoadFullScreenAdd();

        Intent intent=getIntent();

        // The share buttons and msgCopy call get on this list, so it must be present.
        MessagesList=intent.getStringArrayListExtra("MessagesList");
        MsgId=intent.getIntExtra("MsgId", 0);
        MsgCat=intent.getStringExtra("MsgCat");
        catId=intent.getStringExtra("catId");
        title=findViewById(R.id.title);
        title.setText(MsgCat);
        viewPager =findViewById(R.id.pager);

        adapter=new ViewPagerAdapter(this,MessagesList,titleList,ritList);
        viewPager.setAdapter(adapter);
        // The page listener is added after this call, so moving to the starting page does not
        // count toward click_count.
        viewPager.setCurrentItem(MsgId);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int position) {
                // Example: five changes in a row, by swipe or arrow, bring it to 5; the next
                // check, in a button handler or in onPageScrollStateChanged, shows the ad.
                click_count++;
            }
            @Override
            public void onPageScrollStateChanged(int state) {

                // Shows the full-screen ad once click_count reaches 5, and starts the count again
                // from 0.
                if(click_count==5){
                click_count=0;
                addMob.showFullAdd();

                }
            }
        });



        findViewById(R.id.btn_prev).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A press that changes the page adds 1 to click_count, in onPageSelected. At the
                // first page ViewPager clamps the index, so the press adds nothing.
                pos=viewPager.getCurrentItem ();
                pos--;
                viewPager.setCurrentItem(pos);

                // This check catches the fifth change made by a press; the reset to 0 also means
                // the scroll-state listener, which checks for 5 too, does not show a second ad for
                // the same count.
                if(click_count==5) {
                    click_count=0;
                    addMob.showFullAdd();

                }
            }
        });
        findViewById(R.id.btn_forw).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // At the last page ViewPager clamps the index, so the page and click_count stay
                // put.
                pos=viewPager.getCurrentItem ();
                pos++;
                viewPager.setCurrentItem(pos);

                if(click_count==5) {
                    click_count=0;
                    addMob.showFullAdd();

                }
            }
        });

        findViewById(R.id.detailTextShare).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Layout: title, three line separators, the current page's message, then four
                // separators; e.g. title A and message B with Android's "\n" separator give
                // "A\n\n\nB\n\n\n\n".
                String share = MsgCat+System.getProperty("line.separator")+System.getProperty("line.separator")+System.getProperty("line.separator")+MessagesList.get(viewPager.getCurrentItem())
                        +System.getProperty("line.separator")+System.getProperty("line.separator")+System.getProperty("line.separator")+System.getProperty("line.separator");
                Util.textShare(getApplicationContext(),share);

            }
        });

        findViewById(R.id.btn_what).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                String share = MsgCat+System.getProperty("line.separator")+System.getProperty("line.separator")+System.getProperty("line.separator")+MessagesList.get(viewPager.getCurrentItem())
                        +System.getProperty("line.separator")+System.getProperty("line.separator")+System.getProperty("line.separator")+System.getProperty("line.separator");
                // Sends the same text as the share button, through Util.whatsappShare.
                Util.whatsappShare(getApplicationContext(),share);


            }
        });

        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                addMob.showOnBack();
                finish();

            }
        });


    }
public void msgCopy()
    {
        // Same layout as the share text, with the more_app string added after the trailing
        // separators.
        String copy = MsgCat+System.getProperty("line.separator")+System.getProperty("line.separator")+System.getProperty("line.separator")+MessagesList.get(viewPager.getCurrentItem())
                +System.getProperty("line.separator")+System.getProperty("line.separator")+System.getProperty("line.separator")+System.getProperty("line.separator")
                +getResources().getString(R.string.more_app);
        // Before HONEYCOMB the older android.text.ClipboardManager takes only text, so
        // Html.fromHtml strips any markup first; from HONEYCOMB on, the raw string goes in as
        // plain-text ClipData labelled "Copied Text".
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {

            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(Html.fromHtml(copy).toString());
        } else {
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Copied Text", copy);
            clipboard.setPrimaryClip(clip);
        }
        AlertDialog.Builder alertdialogbuilder = new AlertDialog.Builder(MessageDetailActivity.this);
        alertdialogbuilder.setTitle("Message copied...");
        alertdialogbuilder.setMessage("This Message has been copied to clipboard.\nPlease use Long Press to paste it any where you want.\nExample:Go to your facebook wall LongPress to paste this message in your wall and share it.");
        // The OK button only closes the dialog.
        alertdialogbuilder.setNegativeButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
            }
        });
        AlertDialog alertDialog = alertdialogbuilder.create();
        alertDialog.show();

    }





    @Override
    public void onBackPressed() {

        // Same order as the on-screen back button: the ad call comes before finish.
        addMob.showOnBack();
        finish();
    }

}
