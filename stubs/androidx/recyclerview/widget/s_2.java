// Stand-in: R8 name of recyclerview's LayoutParams as the app's merged classes read it: the item decorations'
// insets ([new__3]).
package androidx.recyclerview.widget;

import android.graphics.Rect;

public class s_2 extends RecyclerView.LayoutParams {
    public final Rect new__3 = new Rect();

    public s_2(int width, int height) {
        super(width, height);
    }
}
