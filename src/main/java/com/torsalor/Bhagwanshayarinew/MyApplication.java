package com.torsalor.Bhagwanshayarinew;

import android.app.Application;

/** The app's Application: it starts the app-open ads. */
public class MyApplication extends Application {
    private AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        appOpenManager = new AppOpenManager(this);
    }
}
