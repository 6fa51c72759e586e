/*
 * Wraps the ad SDK for one screen: bannerAdd loads the layout's AdView, LoadFullScreenAdd keeps
 * one loaded interstitial in a field that showFullAdd and showOnBack consume and refill, and
 * showRewardAdd loads, shows and rewards in one chain per call. LoadFullScreenAdd must succeed
 * before the first show request, or that request does nothing.
 */
package com.torsalor.appClasses;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * The ads of one screen: its banner, a full-screen interstitial, and the rewarded ad that opens a
 * locked category.
 */
public class AddMob {
    private static final String INTERSTITIAL_ID = "ca-app-pub-0000000000000000/0000000001";
    private static final String REWARDED_ID = "ca-app-pub-0000000000000000/0000000002";
    private static final String LOG_TAG = "AddMob";

    private final Activity activity;
    private final AdView adView;
    private InterstitialAd interstitialAd;

    public AddMob(Activity activity, AdView adView) {
        this.activity = activity;
        this.adView = adView;
    }

    /**
     * Leaves adView null, so an AddMob built this way must not call bannerAdd.
     */
    public AddMob(Activity activity) {
        this(activity, null);
    }

    public void bannerAdd() {
        adView.loadAd(new AdRequest.Builder().build());
    }

    public void LoadFullScreenAdd() {
        // Only success is handled: after a failed load interstitialAd stays as it was, null after
        // a show, so showFullAdd stays silent until a later load succeeds.
        InterstitialAd.load(activity, INTERSTITIAL_ID, new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                    }
                });
    }

    /** Shows the loaded interstitial once and loads the next; without one it does nothing. */
    public void showFullAdd() {
        if (interstitialAd != null) {
            interstitialAd.show(activity);
            // The field is cleared before the reload: if onAdLoaded runs inside the load call,
            // clearing it afterwards would wipe the ad just loaded.
            interstitialAd = null;
            LoadFullScreenAdd();
        }
    }

    public void showOnBack() {
        showFullAdd();
    }

    /** Starts intent once the user has earned the reward of the rewarded ad. */
    public void showRewardAdd(final String catId, final Intent intent) {
        // Each call loads a fresh rewarded ad and shows it as soon as it loads; catId is only
        // logged, and the intent is started only from the earned-reward listener, so without an
        // earned reward nothing starts.
        RewardedAd.load(activity, REWARDED_ID, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                ad.show(activity, new OnUserEarnedRewardListener() {
                    @Override
                    public void onUserEarnedReward(RewardItem rewardItem) {
                        Log.d(LOG_TAG, "Reward earned for category " + catId);
                        activity.startActivity(intent);
                    }
                });
            }
        });
    }
}
