// Stand-in: recyclerview's package-private members that the app's merged Java callbacks reach into (its item
// animator, its animation runner, its recycler's unscrap, its animating views); each hands on to the member it
// names.
package androidx.recyclerview.widget;

public final class RecyclerJavaCalls {
    private RecyclerJavaCalls() {
    }

    public static RecyclerView.ItemAnimator itemAnimator(RecyclerView recyclerView) {
        return recyclerView.mItemAnimator;
    }

    public static void postAnimationRunner(RecyclerView recyclerView) {
        recyclerView.postAnimationRunner();
    }

    public static void unscrapView(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
        recyclerView.mRecycler.unscrapView(holder);
    }

    public static void addAnimatingView(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
        try {
            java.lang.reflect.Method method = RecyclerView.class.getDeclaredMethod("addAnimatingView", RecyclerView.ViewHolder.class);
            method.setAccessible(true);
            method.invoke(recyclerView, holder);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
