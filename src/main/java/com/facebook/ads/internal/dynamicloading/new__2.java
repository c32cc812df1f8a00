/*
 * Performs Audience Network initialization. It registers activity callbacks, then tries to build a
 * DynamicLoader while holding the DynamicLoaderFactory class lock, retrying after failures. The
 * loader, or the last failure, is then handed to DynamicLoaderFactory.doCallInitialize, and the
 * sInitializing flag is cleared afterwards.
 */
package com.facebook.ads.internal.dynamicloading;

import android.content.Context;
import android.os.SystemClock;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.internal.settings.MultithreadedBundleWrapper;
import com.facebook.ads.internal.util.common.ANActivityLifecycleCallbacksListener;

public final class new__2 implements Runnable {
   public final Context class__2;
   public final boolean const__3;
   public final MultithreadedBundleWrapper final__3;
   public final AudienceNetworkAds.InitListener super__3;

   public new__2(Context context, MultithreadedBundleWrapper bundle, AudienceNetworkAds.InitListener initListener, boolean silent) {
      this.class__2 = context;
      this.const__3 = silent;
      this.final__3 = bundle;
      this.super__3 = initListener;
   }

   @Override
   public final void run() {
      ANActivityLifecycleCallbacksListener.registerActivityCallbacks(this.class__2);
      DynamicLoader dynamicLoader = null;
      Throwable throwable = null;
      // Holding the factory's class monitor keeps loader creation from overlapping other code
      // synchronized on DynamicLoaderFactory.class.
      synchronized (DynamicLoaderFactory.class) {
         // up to three attempts, 200 ms apart
         for (int index = 0; index < 3; index++) {
            try {
               DynamicLoader workingLoader = dynamicLoader;
               if (index < 3) {
                  workingLoader = DynamicLoaderFactory.doMakeLoader(this.class__2, false);
               }
               dynamicLoader = workingLoader;
               // The first success leaves the loop, so a loader is built at most once.
               break;
            } catch (Throwable workingThrowable) {
               dynamicLoader = null;
               // Only the third failure is kept. When const__3 is false, it is also reported and
               // fallback mode is switched on.
               if (index == 2) {
                  throwable = workingThrowable;
                  if (!this.const__3) {
                     DexLoadErrorReporter.reportDexLoadingIssue(this.class__2, DynamicLoaderFactory.createErrorMessage(workingThrowable), 0.1D);
                     DynamicLoaderFactory.setFallbackMode(true);
                     dynamicLoader = null;
                     throwable = workingThrowable;
                  }
               } else {
                  // Failures at index 0 and 1 each sleep 200 ms, so three failures spend about 400
                  // ms sleeping before the error is kept.
                  SystemClock.sleep(200L);
                  dynamicLoader = null;
               }
            }
         }
      }

      // This runs even after every attempt fails; in that case it receives a null loader and the
      // last throwable.
      DynamicLoaderFactory.doCallInitialize(this.class__2, dynamicLoader, throwable, this.const__3, this.final__3, this.super__3);
      // Reached only if doCallInitialize returns normally.
      DynamicLoaderFactory.sInitializing.set(false);
   }
}
