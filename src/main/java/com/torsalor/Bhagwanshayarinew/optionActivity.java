/*
 * Home menu reached from the splash screen. It shows a banner ad and wires three option buttons
 * that each open CategoryActivity, plus one button that opens an external link. The option buttons
 * differ only in the langId they pass ("1", "2" or "3") and in the cat_type label, which comes
 * from the matching string resource.
 */
package com.torsalor.Bhagwanshayarinew;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.torsalor.appClasses.AddMob;
import com.torsalor.appClasses.StartApp;
import com.google.android.gms.ads.AdView;

public class optionActivity extends AppCompatActivity {
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // StartApp is constructed only for what its constructor does, and no reference to it is
        // kept.
        new StartApp(this);
        setContentView(R.layout.activity_option);
        getSupportActionBar().hide();


        mAdView = findViewById(R.id.adView);

        AddMob addMob = new AddMob(this, mAdView);
        addMob.bannerAdd();

        findViewById(R.id.option2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each click starts a new CategoryActivity on top of this one, and this screen
                // stays on the back stack.
                Intent i = new Intent(getApplicationContext(), CategoryActivity.class);
                i.putExtra("langId", "1");
                i.putExtra("cat_type", getResources().getString(R.string.option2));
                startActivity(i);
            }
        });
        findViewById(R.id.option4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getApplicationContext(), CategoryActivity.class);
                i.putExtra("langId", "2");
                i.putExtra("cat_type", getResources().getString(R.string.option4));
                startActivity(i);
            }
        });

        findViewById(R.id.option6).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getApplicationContext(), CategoryActivity.class);
                i.putExtra("langId", "3");
                i.putExtra("cat_type", getResources().getString(R.string.option6));
                startActivity(i);
            }
        });
        findViewById(R.id.option12).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_VIEW hands the parsed more_app_link string to whichever installed app
                // handles that URI, such as a browser.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.more_app_link))));
            }
        });
    }
}
