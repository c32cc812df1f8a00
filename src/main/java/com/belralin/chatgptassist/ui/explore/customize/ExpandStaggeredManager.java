/*
 * Staggered grid layout manager that wraps three superclass methods in try/catch, so an exception
 * thrown there does not propagate. t and p report the failure through CrashReporter. D returns 0
 * on failure, and it also skips its work while scrollLocked is set; LMRecyclerView sets that flag
 * on detach and clears it on attach.
 */
package com.belralin.chatgptassist.ui.explore.customize;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.shim.StringDecoder;

import reporting.CrashReporter;

import checks.Preconditions;

public final class ExpandStaggeredManager extends StaggeredGridLayoutManager {

   public boolean scrollLocked;

   @Override
   public final void t(int position) {
      try {
         super.t(position);
      } catch (Exception e) {
         String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
         String detail = StringDecoder.decode(new byte[]{}, new byte[]{});
         CrashReporter.report(tag, detail);
      }
   }

   @Override
   public final void p(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Both arguments must be non-null before h0 runs with its flag set to true.
        Preconditions.checkNotNull(recycler, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Preconditions.checkNotNull(state, StringDecoder.decode(new byte[]{}, new byte[]{}));

        try {
            this.h0(recycler, state, true);
        } catch (Exception e) {
            String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
            String detail = StringDecoder.decode(new byte[]{}, new byte[]{});
            CrashReporter.report(tag, detail);
        }

   }

   @Override
   public final int D(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
      if (!this.scrollLocked) {
         try {
            return this.o0(dx, recycler, state);
         } catch (Exception e) {
            // The decoded strings are thrown away, so a failure here is swallowed without a report
            // and treated as zero.
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return 0;
         }
      } else {
         return 0;
      }
   }

   public ExpandStaggeredManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      super(context, attrs, defStyleAttr, defStyleRes);
   }

   public ExpandStaggeredManager() {
   }
}
