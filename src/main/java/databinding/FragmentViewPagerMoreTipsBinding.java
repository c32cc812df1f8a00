package databinding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingRoot;

/** Binding for layout/fragment_view_pager_more_tips: the list of tips of one tab. */
public final class FragmentViewPagerMoreTipsBinding implements BindingRoot {
    public final LinearLayout rootLayout;
    public final RecyclerView tipsRc;
    /** Which of the layouts sharing this binding was bound. */
    public final int variant;

    public FragmentViewPagerMoreTipsBinding(LinearLayout root, RecyclerView tipsRc, int variant) {
        this.rootLayout = root;
        this.tipsRc = tipsRc;
        this.variant = variant;
    }

    /** The root, under the name the tips list initializer reads it by. */
    public LinearLayout getContainer() {
        return rootLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
