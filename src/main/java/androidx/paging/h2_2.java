/*
 * A load result with no fields whose only behavior is a fixed string form.
 */
package androidx.paging;

public final class h2_2 extends j2_2 {
   @Override
   public final String toString() {
      return "LoadResult.Invalid";
   }
}
