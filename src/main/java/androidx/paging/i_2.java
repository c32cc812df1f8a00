/*
 * Not-loading state compared only by its end-of-pagination flag, with one shared instance for each
 * flag value: const__3 holds true and final__3 holds false.
 */
package androidx.paging;

public final class i_2 extends j_2 {
   public static final i_2 const__3 = new i_2(true);
   public static final i_2 final__3 = new i_2(false);

   public i_2(boolean endOfPaginationReached) {
      super(endOfPaginationReached);
   }

   @Override
   public final boolean equals(Object other) {
      return other instanceof i_2 && this.class__2 == ((i_2)other).class__2;
   }

   @Override
   public final int hashCode() {
      return Boolean.hashCode(this.class__2);
   }

   @Override
   public final String toString() {
      return "NotLoading(endOfPaginationReached=" + this.class__2 + ")";
   }
}
