/*
 * Lists the categories of one language, taken from the app's database, with banner and full-screen
 * ads around them. onCreate reads the langId and cat_type extras, shows cat_type as the title,
 * reads the categories through dbHelper and passes their names, ids and reward values to
 * CategoryCustomAdapter. The on-screen back button and the system back key both call
 * addMob.showOnBack before finish.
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
import com.torsalor.appClasses.categoryBeen;
import com.torsalor.appClasses.dbHelper;
import com.google.android.gms.ads.AdView;

public class CategoryActivity extends AppCompatActivity {

    ListView CategoryList;
    private AdView mAdView;
    private dbHelper appDbHelper;
    private String dbName;
    private categoryBeen category;
    AddMob addMob;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        new StartApp(this);
        setContentView(R.layout.activity_category);
        getSupportActionBar().hide();
        mAdView = findViewById(R.id.adView);
        addMob=new AddMob(this,mAdView);
        addMob.LoadFullScreenAdd();
        addMob.bannerAdd();


        dbName=getResources().getString(R.string.app_db);
        Intent idIntent=getIntent();
        String langId=idIntent.getStringExtra("langId");


        String cat_type=idIntent.getStringExtra("cat_type");

        TextView title=findViewById(R.id.title);
        // The cat_type extra is required; without it trim throws NullPointerException.
        title.setText(cat_type.trim());

        appDbHelper = new dbHelper(this, dbName);
        appDbHelper.open_database();

        category=appDbHelper.getCategory(langId);
        // The database is closed right after the read, so everything the list shows comes from
        // category.
        appDbHelper.close();
        CategoryCustomAdapter catAdapter=new CategoryCustomAdapter(this,R.layout.custom_category_view,category.getCatName(),category.getCatId(),category.getReward(),dbName,langId);
        CategoryList=findViewById(R.id.categoryList);
        CategoryList.setAdapter(catAdapter);



        findViewById(R.id.btn_back).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                addMob.showOnBack();
                finish();
                // Returning false leaves the event unconsumed; the listener runs on ACTION_DOWN,
                // not only on a completed tap.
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
