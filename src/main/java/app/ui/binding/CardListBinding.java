/*
 * Holds the views of a card list layout with a LinearLayout root: a header frame, a thumbnail, a
 * card, a caption and the RecyclerView for the items, each set once in the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingRoot;

public final class CardListBinding implements BindingRoot {
    public final LinearLayout rootLayout;
    public final FrameLayout headerFrame;
    public final ImageView thumbnailImage;
    public final CardView cardView;
    public final TextView captionText;
    /**
     * The list view only; no adapter or layout manager is set on it here.
     */
    public final RecyclerView cardRecycler;

    public CardListBinding(LinearLayout rootView, FrameLayout headerFrame,
            ImageView thumbnailImage, CardView cardView, TextView captionText,
            RecyclerView cardRecycler) {
        this.rootLayout = rootView;
        this.headerFrame = headerFrame;
        this.thumbnailImage = thumbnailImage;
        this.cardView = cardView;
        this.captionText = captionText;
        this.cardRecycler = cardRecycler;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
