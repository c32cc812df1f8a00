// Stand-in: R8 name of recyclerview's DefaultItemAnimator as the app's merged animation callbacks use it: a
// move ([this__3]), a reset ([final__3]) and its pending changes and moves ([catch__3], [break__3]). Nothing
// in the app creates one: left abstract.
package androidx.recyclerview.widget;

import java.util.ArrayList;

public abstract class import__2 extends RecyclerView.ItemAnimator {
    public final ArrayList<Object> catch__3 = new ArrayList<>();
    public final ArrayList<Object> break__3 = new ArrayList<>();

    public abstract boolean this__3(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY);

    public abstract void final__3(RecyclerView.ViewHolder holder);
}
