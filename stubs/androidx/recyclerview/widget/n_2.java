// Stand-in: R8 name of recyclerview's ItemAnimator.ItemHolderInfo: an item's left [for__3] and top [new__3].
package androidx.recyclerview.widget;

public class n_2 {
    public int for__3;
    public int new__3;
}
