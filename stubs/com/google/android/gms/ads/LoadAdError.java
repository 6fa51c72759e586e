// Stand-in for the Google Mobile Ads SDK, which no registry here serves: only the members that the app calls.
package com.google.android.gms.ads;

/** Never created here: the stand-in's ads always load. */
public class LoadAdError extends AdError {
}
