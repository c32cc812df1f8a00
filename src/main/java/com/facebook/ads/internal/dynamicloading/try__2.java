/*
 * Delivers a failed initialization result, built from the stored throwable, to the stored listener
 * when run.
 */
package com.facebook.ads.internal.dynamicloading;

import com.facebook.ads.AudienceNetworkAds;

public final class try__2 implements Runnable {
   public final AudienceNetworkAds.InitListener class__2;
   public final Throwable const__3;

   public try__2(AudienceNetworkAds.InitListener listener, Throwable throwable) {
      this.class__2 = listener;
      this.const__3 = throwable;
   }

   @Override
   public final void run() {
      AudienceNetworkAds.InitResult result = DynamicLoaderFactory.createErrorInitResult(this.const__3);
      // The listener is called on whichever thread runs this task.
      this.class__2.onInitialized(result);
   }
}
