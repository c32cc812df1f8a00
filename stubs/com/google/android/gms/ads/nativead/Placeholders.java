// Stand-in for Google Mobile Ads (AdMob): makes the placeholder native ad for the stand-in's AdLoader.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.AdListener;

public final class Placeholders {
    private Placeholders() {
    }

    public static NativeAd nativeAd(AdListener listener) {
        return NativeAd.placeholder(listener);
    }
}
