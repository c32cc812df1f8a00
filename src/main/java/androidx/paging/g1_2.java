/*
 * An observer whose kind, set at construction, decides how it reacts to the change callbacks it
 * receives. Kind 1 refreshes a ListRefresher on every callback. Kind 2 reports a data change to an
 * AdapterStateTracker, with its range callbacks routed through for__3(). Kind 0 acts only in
 * case__2, where it calls i1_2.super__3 and then removes itself from the adapter's observer list.
 * Callbacks that a kind does not handle do nothing, except try__3, which hands them to the base
 * class.
 */
package androidx.paging;

import adapters.AdapterStateTracker;
import lists.ListRefresher;

public final class g1_2 extends androidx.recyclerview.widget.j_2 {
   public final int for__3;
   public final Object new__3;

   public g1_2(Object receiver, int kind) {
      super();
      this.for__3 = kind;
      this.new__3 = receiver;
   }

   @Override
   public final void case__2(int i, int count) {
      switch (this.for__3) {
      case 0:
         i1_2 adapter = (i1_2)this.new__3;
         i1_2.super__3(adapter);
         adapter.for__3.unregisterObserver(this);
         break;
      case 1:
         ((ListRefresher)this.new__3).refresh();
         break;
      default:
         // Every kind other than 0 and 1 lands here, so kind 2 also reports a data change from
         // this callback.
         this.for__3();
      }

   }

   @Override
   public void for__3() {
      switch (this.for__3) {
      case 1:
         ((ListRefresher)this.new__3).refresh();
         break;
      case 2:
         ((AdapterStateTracker)this.new__3).onDataChanged(true);
      }

   }

   @Override
   public void try__3(int i, int count, Object payload) {
      switch (this.for__3) {
      case 1:
         ((ListRefresher)this.new__3).refresh();
         break;
      case 2:
         this.for__3();
         break;
      default:
         super.try__3(i, count, payload);
      }

   }

   @Override
   public void else__3(int positionStart, int itemCount) {
      switch (this.for__3) {
      case 1:
         ((ListRefresher)this.new__3).refresh();
         break;
      case 2:
         this.for__3();
      }

   }

   @Override
   public void goto__3(int i, int count) {
      switch (this.for__3) {
      case 1:
         ((ListRefresher)this.new__3).refresh();
         break;
      case 2:
         this.for__3();
      }

   }

   @Override
   public void new__3() {
      switch (this.for__3) {
      case 1:
         ((ListRefresher)this.new__3).refresh();
         break;
      case 2:
         this.for__3();
      }

   }
}
