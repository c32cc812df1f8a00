// Stand-in for Google Mobile Ads (AdMob): the loader of native ads; a load answers on the main thread with a
// placeholder native ad for any ad unit.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.Placeholders;

public class AdLoader {
    private final AdListener adListener;
    private final NativeAd.OnNativeAdLoadedListener nativeAdListener;

    AdLoader(AdListener adListener, NativeAd.OnNativeAdLoadedListener nativeAdListener) {
        this.adListener = adListener;
        this.nativeAdListener = nativeAdListener;
    }

    /**
     * Ignores the request and never reports a failed load, unlike AdMob, which fetches an ad for
     * the builder's ad unit and can call onAdFailedToLoad.
     */
    public void loadAd(AdRequest request) {
        PlaceholderAd.answer(() -> {
            NativeAd ad = Placeholders.nativeAd(adListener);
            if (nativeAdListener != null) {
                nativeAdListener.onNativeAdLoaded(ad);
            }
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        });
    }

    public static class Builder {
        private final Context context;
        private final String adUnitId;
        private AdListener adListener;
        private NativeAd.OnNativeAdLoadedListener nativeAdListener;

        public Builder(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            nativeAdListener = listener;
            return this;
        }

        /**
         * The builder's context and ad unit ID are dropped here.
         */
        public AdLoader build() {
            return new AdLoader(adListener, nativeAdListener);
        }
    }
}
