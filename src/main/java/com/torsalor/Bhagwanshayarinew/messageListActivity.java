/*
 * Lists the messages of one category. It reads the database name, category title and category id
 * from the launching intent, loads that category's messages through dbHelper, and hands them to
 * messageListCustomAdapter for the ListView. Both the on-screen back button and the system Back
 * key show an ad through AddMob and then close the screen.
 */
package com.torsalor.Bhagwanshayarinew;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.torsalor.appClasses.AddMob;
import com.torsalor.appClasses.StartApp;
import com.torsalor.appClasses.dbHelper;
import com.torsalor.appClasses.messageBeen;
import com.google.android.gms.ads.AdView;

public class messageListActivity extends AppCompatActivity {

    String dbName, CatType, msgType;
    String CatId;
    StartApp startApp;

    private messageBeen messageList;
    private dbHelper appDbHelper;

    private AdView mAdView;
    AddMob addMob;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startApp = new StartApp(this);
        setContentView(R.layout.activity_message_list);
        getSupportActionBar().hide();

        mAdView = findViewById(R.id.adView);
        addMob = new AddMob(this, mAdView);

        addMob.LoadFullScreenAdd();
        addMob.bannerAdd();

        Intent i = getIntent();
        // The dbName and CatType extras must be present because toString is called on them
        // directly. CatId is passed on as it is.
        dbName = i.getCharSequenceExtra("dbName").toString();
        CatType = i.getCharSequenceExtra("CatType").toString().trim();
        CatId = i.getStringExtra("CatId");

        TextView title = findViewById(R.id.title);
        title.setText(CatType);

        appDbHelper = new dbHelper(this, dbName);
        // The database is opened, read once and closed right away. The adapter then works only
        // from the returned messageBeen.
        appDbHelper.open_database();
        messageList = appDbHelper.getMessagelist(CatId);
        appDbHelper.close();

        messageListCustomAdapter mAdapter = new messageListCustomAdapter(this, R.layout.custom_message_list_view, messageList.getSms(), messageList, CatType, CatId);
        ListView smsList = findViewById(R.id.ListSMS);
        smsList.setAdapter(mAdapter);

        findViewById(R.id.btn_back).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                addMob.showOnBack();
                finish();
                // onTouch runs for every motion event, so the ad and finish fire on the first
                // touch-down rather than on release. Returning false leaves the event unconsumed.
                return false;
            }
        });
    }

    @Override
    public void onBackPressed() {
        addMob.showOnBack();
        finish();
    }
}
