/*
 * Pairs a value with the index held by the base class and returns that value from for__3().
 */
package androidx.paging;

public final class e2_2 extends f2_2 {
   public final Object new__3;

   public e2_2(Object value, int index) {
      super(index);
      this.new__3 = value;
   }

   @Override
   public final Object for__3() {
      return this.new__3;
   }
}
