// Stand-in for Google Mobile Ads (AdMob): the interstitial ad, a placeholder (see PlaceholderAd).
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.PlaceholderAd;

public class InterstitialAd extends PlaceholderAd {
    protected InterstitialAd(String adUnitId) {
        super(adUnitId);
    }

    /**
     * Always loads, for any ad unit; AdMob's load can fail.
     */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        InterstitialAd ad = new InterstitialAd(adUnitId);
        answer(() -> loadCallback.onAdLoaded(ad));
    }

    public void show(Activity activity) {
        showPlaceholder(activity);
    }
}
