// Stand-in for Google Mobile Ads (AdMob): a native ad. The placeholder has a headline, a body, a button text
// and a plain grey media image, and no icon.
package com.google.android.gms.ads.nativead;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.MediaContent;

public abstract class NativeAd {
    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract Image getIcon();

    public abstract MediaContent getMediaContent();

    public abstract void destroy();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    /** The stand-in's placeholder ad; its listener hears of impressions and clicks. */
    static final class Placeholder extends NativeAd {
        final AdListener listener;
        private boolean destroyed;

        Placeholder(AdListener listener) {
            this.listener = listener;
        }

        @Override
        public String getHeadline() {
            return destroyed ? null : "Ad";
        }

        @Override
        public String getBody() {
            return destroyed ? null : "Placeholder ad";
        }

        @Override
        public String getCallToAction() {
            return destroyed ? null : "Open";
        }

        @Override
        public Image getIcon() {
            return null;
        }

        @Override
        public MediaContent getMediaContent() {
            if (destroyed) {
                return null;
            }
            return () -> new ColorDrawable(Color.GRAY);
        }

        @Override
        public void destroy() {
            destroyed = true;
        }
    }

    static NativeAd placeholder(AdListener listener) {
        return new Placeholder(listener);
    }
}
