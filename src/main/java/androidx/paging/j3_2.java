/*
 * Interface with two argument-free void callbacks, case__2 and for__3.
 */
package androidx.paging;

public interface j3_2 {
   void case__2();

   void for__3();
}
