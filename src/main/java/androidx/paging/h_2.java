/*
 * Loading-state value type whose equality and hash use only the end-of-pagination flag inherited
 * from j_2; const__3 is a shared instance with that flag false.
 */
package androidx.paging;

public final class h_2 extends j_2 {
   public static final h_2 const__3 = new h_2(false);

   public h_2(boolean endOfPaginationReached) {
      super(endOfPaginationReached);
   }

   @Override
   public final boolean equals(Object other) {
      return other instanceof h_2 && this.class__2 == ((h_2)other).class__2;
   }

   @Override
   public final int hashCode() {
      return Boolean.hashCode(this.class__2);
   }

   @Override
   public final String toString() {
      return "Loading(endOfPaginationReached=" + this.class__2 + ")";
   }
}
