/*
 * Loads and shows a single app-open ad through the Google Mobile Ads AppOpenAd API, keeping the
 * loaded ad and its load time. showAdIfAvailable shows the stored ad on an OpenAdActivity when it
 * is fresh, wiring an AppOpenAdContentCallback built from this manager and the caller's listener.
 * Otherwise it completes the listener at once and starts a new load. The registered lifecycle and
 * activity callbacks all have empty bodies.
 */
package com.belralin.chatgptassist.admod;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.continue__2;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.belralin.chatgptassist.aich.RobPitAi;
import com.belralin.chatgptassist.ui.OpenAdActivity;
import com.belralin.chatgptassist.ui.OpenAdActivity.Callbacks.AdCompletionListener;
import com.belralin.chatgptassist.util.MyMMKV;

import callback.AppOpenAdContentCallback;

import java.util.Date;

public final class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    public AppOpenAd appOpenAd;
    public long loadTime;
    public final Application application;
    /**
     * Static, so one flag is shared by every instance.
     */
    public static boolean isShowingAd;
    public final String adUnitId;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;

    public AppOpenManager(Application application, String adUnitId) {
        this.application = application;
        this.adUnitId = adUnitId;
        this.application.registerActivityLifecycleCallbacks(this);
        continue__2.while__3.final__3.do__5(this);
    }


    /**
     * A finishing activity returns here without calling the listener.
     */
    public final void showAdIfAvailable(final OpenAdActivity activity, final AdCompletionListener listener) {
        if (activity.isFinishing()) {
            return;
        }
        // The caller is released immediately when the ad is busy or missing or stale; loadAd then
        // returns early if a fresh ad still exists, for example while one is showing.
        if (isShowingAd || !isAdAvailable()) {
            listener.onAdCompleted();
            loadAd();
            return;
        }
        final AppOpenAdContentCallback fullScreenContentCallback = new AppOpenAdContentCallback(this, listener);
        AppOpenAd appOpenAd = this.appOpenAd;
        appOpenAd.setImmersiveMode(true);
        AppOpenAd appOpenAd2 = this.appOpenAd;
        appOpenAd2.setFullScreenContentCallback(fullScreenContentCallback);
        AppOpenAd appOpenAd3 = this.appOpenAd;
        appOpenAd3.show(activity);
        // The timestamp is stored as soon as show is called, not when the ad is dismissed.
        MyMMKV.INSTANCE.setInterstitialAdAndNativeAdTimeControl(System.currentTimeMillis());
    }

    public final void loadAd() {
        if (isAdAvailable()) {
            return;
        }
        // Each call replaces the previous callback. A failed load leaves appOpenAd and loadTime
        // untouched, so an old ad stays stored until isAdAvailable rejects it by age.
        this.loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public final void onAdLoaded(AppOpenAd appOpenAd) {
                AppOpenManager.this.appOpenAd = appOpenAd;
                // isAdAvailable measures the ad's age from this value.
                AppOpenManager.this.loadTime = (new Date()).getTime();
                RobPitAi.doCheck(AppOpenManager.this.adUnitId, appOpenAd);
            }

            @Override
            public final void onAdFailedToLoad(LoadAdError loadAdError) {
            }
        };
        AdRequest request = (new AdRequest.Builder()).build();
        // The fourth argument fills the orientation parameter of this load overload.
        AppOpenAd.load(this.application, this.adUnitId, request, 1, this.loadCallback);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    /**
     * The comparison is strict, so an ad loaded exactly 14400000 ms ago already counts as expired.
     */
    public final boolean isAdAvailable() {
        // a loaded ad is used for up to 4 hours (4小时)
        return this.appOpenAd != null && (new Date()).getTime() - this.loadTime < 14400000L;
    }
}
