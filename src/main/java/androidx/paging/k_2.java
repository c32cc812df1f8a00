/*
 * Maps each LoadType ordinal to a case number for switch statements: APPEND to 1, PREPEND to 2 and
 * REFRESH to 3, with any other ordinal left at 0.
 */
package androidx.paging;

public abstract class k_2 {
   public static final int[] $SwitchMap$androidx$paging$LoadType;

   static {
      int[] ordinals = new int[LoadType.values().length];
      // Each entry is guarded on its own, so a constant missing at run time leaves its slot at 0
      // instead of failing class setup.
      try {
         ordinals[LoadType.APPEND.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         ordinals[LoadType.PREPEND.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         ordinals[LoadType.REFRESH.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {
      }
      $SwitchMap$androidx$paging$LoadType = ordinals;
   }
}
