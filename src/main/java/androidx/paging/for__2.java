/*
 * Abstract base that carries only one mutable boolean flag, false by default.
 */
package androidx.paging;

public abstract class for__2 {
   public boolean for__3;
}
