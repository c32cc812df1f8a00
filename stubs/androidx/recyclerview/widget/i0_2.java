// Stand-in: R8 name of recyclerview's ViewHolder as the app's merged classes use it: its view [for__3],
// whether it may be recycled ([while__3]) and whether it was removed ([catch__3]). Hands on to recyclerview.
package androidx.recyclerview.widget;

import android.view.View;

public abstract class i0_2 extends RecyclerView.ViewHolder {
    public final View for__3;

    public i0_2(View itemView) {
        super(itemView);
        this.for__3 = itemView;
    }

    public void while__3(boolean recyclable) {
        setIsRecyclable(recyclable);
    }

    public boolean catch__3() {
        return isRemoved();
    }
}
