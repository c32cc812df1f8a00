/*
 * Binds several layouts into one class, with layoutVariant recording which one: the one-argument
 * constructor gives 0, the chip constructor 1, and the general constructor any number its caller
 * passes. inflate creates chat_example_layout detached from its container, checks that three child
 * ids resolve, and builds a variant-0 binding around the root; if a lookup returns null it throws
 * instead. getRoot returns the same root for every variant, so the number matters only to callers
 * reading the other fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.belralin.chatgptassist.R;

import app.message.ViewFinder;
import app.shim.StringDecoder;

public final class ChatExampleBinding implements app.binding.BindingRoot {
    public final ConstraintLayout rootLayout;
    // Which of the layouts sharing this binding class was bound.
    public final int layoutVariant;
    /** An example chip (item_talk_example_layout): its text and its arrow. */
    public TextView exampleText;
    public ImageView imageView25;
    /** The root, under the name the explore pages use. */
    public final ConstraintLayout binding;
    /** The list of layout/recycleview_item_explore_page_view_layout (bound with variant 3), else null. */
    public final RecyclerView rvPage;
    /**
     * Variant 0 carries only the root; exampleText, imageView25 and rvPage stay null, so callers
     * must not read them.
     */
    public ChatExampleBinding(ConstraintLayout constraintLayout) {
        this.layoutVariant = 0;
        this.rootLayout = constraintLayout;
        this.binding = constraintLayout;
        this.rvPage = null;
    }

    public ChatExampleBinding(ConstraintLayout constraintLayout, ViewGroup viewGroup, int i) {
        this.layoutVariant = i;
        this.rootLayout = constraintLayout;
        this.binding = constraintLayout;
        // Only a RecyclerView is kept; any other ViewGroup, or null, leaves rvPage null, so
        // callers check it before use.
        this.rvPage = viewGroup instanceof RecyclerView ? (RecyclerView) viewGroup : null;
    }

    public ChatExampleBinding(ConstraintLayout constraintLayout, TextView textView, ImageView imageView) {
        this.layoutVariant = 1;
        this.rootLayout = constraintLayout;
        this.exampleText = textView;
        this.imageView25 = imageView;
        this.binding = constraintLayout;
        this.rvPage = null;
    }


    public static ChatExampleBinding inflate(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the container only supplies layout params and the caller must
        // add the returned root itself.
        View view = inflater.inflate(R.layout.chat_example_layout, container, false);
        // viewId is reassigned before each lookup so that, on failure, it still holds the id that
        // was missing.
        int viewId = R.id.cardView_chat_example;
        CardView cardView_chat_example = (CardView) ViewFinder.findView(viewId, view);
        if (cardView_chat_example != null) {
            viewId = R.id.textView2;
            TextView textView2 = (TextView) ViewFinder.findView(viewId, view);
            if (textView2 != null) {
                viewId = R.id.tv_white;
                TextView tv_white = (TextView) ViewFinder.findView(viewId, view);
                if (tv_white != null) {
                    // The cast requires the layout's root to be a ConstraintLayout; the three
                    // found children are only checked, since the variant-0 constructor takes just
                    // the root.
                    ConstraintLayout rootView = (ConstraintLayout) view;
                    return new ChatExampleBinding(rootView);
                }
            }
        }
        // getResourceName turns the numeric id into its resource name; e.g. a missing tv_white
        // gives a name ending in id/tv_white, which is appended to the message.
        String missingId = view.getResources().getResourceName(viewId);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }


    @Override
    public View getRoot() {
        // Every case, including the default, returns rootLayout.
        switch (this.layoutVariant) {
            case 0:
                return this.rootLayout;
            case 1:
                return this.rootLayout;
            case 2:
                return this.rootLayout;
            default:
                return this.rootLayout;
        }
    }
}
