/*
 * Wraps a throwable as an initialization result that always reports failure.
 */
package com.facebook.ads.internal.dynamicloading;

import com.facebook.ads.AudienceNetworkAds;

public final class case_ implements AudienceNetworkAds.InitResult {
   public final Throwable for__3;

   public case_(Throwable error) {
      this.for__3 = error;
   }

   @Override
   public final String getMessage() {
      // The message is rebuilt from the stored throwable on each call, not cached.
      return DynamicLoaderFactory.createErrorMessage(this.for__3);
   }

   @Override
   public final boolean isSuccess() {
      return false;
   }
}
