// Stand-in for Google Mobile Ads (AdMob): the part the stand-in's ads share. A load answers on the main
// thread with a placeholder ad for any ad unit; showing a full-screen ad opens a plain dialog with the word
// "Ad" and a "Close" button, and reports the ad's callbacks as it opens and closes.
package com.google.android.gms.ads;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class PlaceholderAd {
    protected final String adUnitId;
    private FullScreenContentCallback fullScreenContentCallback;
    private boolean immersiveMode;
    private Dialog dialog;

    protected PlaceholderAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Runs a load's answer on the main thread, as the SDK does. */
    public static void answer(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public void setImmersiveMode(boolean immersiveMode) {
        this.immersiveMode = immersiveMode;
    }

    /** The placeholder dialog while the ad shows, else null. */
    public Dialog getShowingDialog() {
        return dialog;
    }

    /** Called as the placeholder closes, before the dismissal is reported (the rewarded ad pays out here). */
    protected void onClosing() {
    }

    protected void showPlaceholder(Activity activity) {
        FullScreenContentCallback callback = fullScreenContentCallback;
        if (activity == null || activity.isFinishing() || dialog != null) {
            if (callback != null) {
                callback.onAdFailedToShowFullScreenContent(new AdError(3, "The ad can not be shown now.", "com.google.android.gms.ads"));
            }
            return;
        }
        Dialog d = new Dialog(activity, immersiveMode
                ? android.R.style.Theme_Black_NoTitleBar_Fullscreen : android.R.style.Theme_Black_NoTitleBar);
        FrameLayout root = new FrameLayout(activity);
        root.setBackgroundColor(Color.DKGRAY);
        TextView label = new TextView(activity);
        label.setText("Ad");
        label.setTextColor(Color.WHITE);
        label.setTextSize(32f);
        root.addView(label, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        Button close = new Button(activity);
        close.setText("Close");
        close.setOnClickListener(v -> d.dismiss());
        root.addView(close, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        d.setContentView(root);
        d.setCancelable(true);
        d.setOnDismissListener(di -> {
            dialog = null;
            onClosing();
            FullScreenContentCallback cb = fullScreenContentCallback;
            if (cb != null) {
                cb.onAdDismissedFullScreenContent();
            }
        });
        dialog = d;
        d.show();
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
        }
    }
}
