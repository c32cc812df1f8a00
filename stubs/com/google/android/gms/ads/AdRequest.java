// Stand-in for Google Mobile Ads (AdMob), which is not served here: an ad request (no targeting).
package com.google.android.gms.ads;

public class AdRequest {
    protected AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
