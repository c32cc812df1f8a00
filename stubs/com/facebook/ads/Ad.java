// Stand-in for Meta Audience Network (Facebook ads), which is not served here: an ad.
package com.facebook.ads;

public interface Ad {
    String getPlacementId();

    void destroy();
}
