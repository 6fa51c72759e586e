package com.torsalor.appClasses;

import android.app.Activity;

import com.google.android.gms.ads.MobileAds;

/** Created by every screen before its layout: starts the ads SDK. */
public class StartApp {
    public StartApp(Activity activity) {
        MobileAds.initialize(activity);
    }
}
