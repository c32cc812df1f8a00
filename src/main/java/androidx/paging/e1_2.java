/*
 * Stores four sizes derived from one page size and a flag bit, and rejects a bounded maximum
 * smaller than three page sizes.
 */
package androidx.paging;

import util.HashUtil;

public final class e1_2 {
   public int for__3;
   public int new__3;
   public boolean else__3;
   public int try__3;
   public int case__2;

   public e1_2() {
   }

   public e1_2(int pageSize, int mask) {
      int resolvedMaxSize;
      // Bit 0x10 selects an unbounded maximum of Integer.MAX_VALUE, which skips the check;
      // otherwise the maximum is 300, so any pageSize above 100 throws.
      if ((mask & 0x10) != 0) {
         resolvedMaxSize = 2147483647;
      } else {
         resolvedMaxSize = 300;
      }
      this.for__3 = pageSize;
      this.new__3 = pageSize;
      this.else__3 = true;
      this.try__3 = pageSize * 3;
      this.case__2 = resolvedMaxSize;
      if (resolvedMaxSize != 2147483647 && resolvedMaxSize < pageSize + pageSize * 2) {
         throw new IllegalArgumentException(HashUtil.buildMessage(pageSize, "Maximum size must be at least pageSize + 2*prefetchDist, pageSize=", pageSize, ", prefetchDist=", ", maxSize=").append(resolvedMaxSize).toString());
      }
   }

   public int for__3() {
      // Returns the smaller of two headrooms: with pageSize 20 and mask 0 this is min(60 - 20, 300
      // - 20) = 40.
      return Math.min(this.try__3 - this.for__3, this.case__2 - this.new__3);
   }
}
