/*
 * Reports a dex loading failure to one listener for one ad, using error code -1.
 */
package com.facebook.ads.internal.dynamicloading;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

public final class goto__2 implements Runnable {
   public final Ad const__3;
   public final AdListener class__2;

   public goto__2(AdListener listener, Ad ad) {
      this.class__2 = listener;
      this.const__3 = ad;
   }

   @Override
   public final void run() {
      // A new AdError is built on each run, so running the task twice delivers two distinct error
      // objects.
      AdError error = new AdError(-1, "Can't load Audience Network Dex. Please, check that audience_network.dex is inside of assets folder.");
      this.class__2.onError(this.const__3, error);
   }
}
