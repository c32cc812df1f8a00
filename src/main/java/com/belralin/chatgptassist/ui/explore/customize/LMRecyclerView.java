/*
 * RecyclerView that installs its own ExpandStaggeredManager, reports no horizontal scrolling, and
 * locks that manager's D override while it is detached from a window. Every constructor
 * null-checks the context and ends in the three-argument one.
 */
package com.belralin.chatgptassist.ui.explore.customize;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.shim.StringDecoder;

import checks.Preconditions;

public final class LMRecyclerView extends RecyclerView {

   public final ExpandStaggeredManager staggeredManager = new ExpandStaggeredManager();

   @Override
   public final void onAttachedToWindow() {
      super.onAttachedToWindow();
      ExpandStaggeredManager manager = staggeredManager;
      if (manager != null) {
         manager.scrollLocked = false;
      }
   }

   @Override
   public final void onDetachedFromWindow() {
      ExpandStaggeredManager manager = staggeredManager;
      if (manager != null) {
         // The lock is set before the superclass detach runs, and it is cleared again on the next
         // attach.
         manager.scrollLocked = true;
      }
      super.onDetachedFromWindow();
   }

   @Override
   public final boolean canScrollHorizontally(int pos) {
      return false;
   }

   // Bit 2 of the mask drops the attribute set
   public LMRecyclerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      // defStyleRes is ignored and the style attribute passed on is always 0; the two-argument
      // constructor sends 4, which keeps attrs, while the one-argument constructor sends 6, which
      // has that bit set and drops them.
      this(context, (defStyleAttr & 2) != 0 ? (AttributeSet)null : attrs, 0);
   }

   public LMRecyclerView(Context context, AttributeSet attrs) {
      this(checkContext(context), attrs, 4, 0);
   }

   public LMRecyclerView(Context context) {
      this(checkContext(context), (AttributeSet)null, 6, 0);
   }

   public LMRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(checkContext(context), attrs, defStyleAttr);
      new GridLayoutManager(2);
      this.setLayoutManager(staggeredManager);
   }

   private static Context checkContext(Context context) {
      Preconditions.checkNotNull(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
      return context;
   }

}
