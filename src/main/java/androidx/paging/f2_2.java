/*
 * Base for indexed entries: a fixed int index plus an abstract value accessor.
 */
package androidx.paging;

public abstract class f2_2 {
   public final int for__3;

   public f2_2(int index) {
      this.for__3 = index;
   }

   public abstract Object for__3();
}
