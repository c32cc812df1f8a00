/*
 * Shows a horizontal row of five star images and turns touches into a rating. The constructor
 * reads the filled and empty drawables, the spacing and an enabled flag from styled attributes,
 * builds the stars, and stores each star's left x. A touch counts the star edges at or before its
 * x and passes that count to setRate, which repaints the stars and notifies the listener.
 * highlightStar and resetStar play 100 ms scale animations, but only after setStartAnimation turns
 * the animating flag on.
 */
package com.belralin.chatgptassist.scoredialog;

import anim.AnimatorCompat;
import anim.ViewAnimations;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ViewUtils;
import com.belralin.chatgptassist.R;

import java.util.ArrayList;

import rating.ScaleDownListener;
import rating.ScaleUpListener;

public class StarRatingView extends LinearLayout {
    public static final int DEFAULT_RATING = 0;
    public Drawable filledDrawable;
    public Drawable emptyDrawable;
    public OnRateChangeListener rateChangeListener;
    public float starWidth;
    public boolean ratingEnabled;
    public int leftPadding;
    /**
     * Left edge of each star, measured from the content start; onTouchEvent compares touch x
     * against these.
     */
    public float[] starPositions = new float[5];
    public ArrayList<ImageView> starViews;
    public boolean animating;
    public float starSpacing;

    public StarRatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StarRatingView);
        filledDrawable = a.getDrawable(2);
        emptyDrawable = a.getDrawable(1);
        a.getDrawable(0);
        ratingEnabled = a.getBoolean(4, false);
        // The filled drawable must be present, since its intrinsic width sets every star position
        // and the default spacing.
        starWidth = filledDrawable.getIntrinsicWidth();
        // Default spacing is a third of the star width, so 30 px stars get 10 px gaps.
        starSpacing = a.getDimension(3, starWidth / 3);
        leftPadding = getPaddingLeft();
        getPaddingRight();
        getPaddingTop();
        getPaddingBottom();
        starViews = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            ImageView imageView = new ImageView(context);
            ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(-2, -2);
            // Middle stars get half the spacing on each side and the end stars only on their inner
            // side, so neighbours sit one full spacing apart; the cast applies before the
            // division, so 11.5 px spacing gives 5 px margins.
            if ((i != 0) && (i != 4)) {
                int distance = (int) starSpacing / 2;
                params.setMargins(distance, 0, distance, 0);
                // Each position is i times (width plus spacing): with 30 px stars and 10 px
                // spacing the five edges are 0, 40, 80, 120 and 160.
                starPositions[i] = (i * starWidth + i * starSpacing);
            }
            if (i == 0) {
                params.setMargins(0, 0, (int) starSpacing / 2, 0);
                starPositions[0] = 0;
            }
            if (i == 4) {
                params.setMargins((int) starSpacing / 2, 0, 0, 0);
                starPositions[i] = (i * starWidth + i * starSpacing);
            }
            imageView.setLayoutParams(params);
            imageView.setImageDrawable(emptyDrawable);
            starViews.add(imageView);
            addView((View) starViews.get(i));
        }
        setOrientation(LinearLayout.HORIZONTAL);
        a.recycle();
    }

    /**
     * Creates no stars and reads no attributes, so starViews stays null and the drawables stay
     * unset.
     */
    public StarRatingView(Context context) {
        super(context);
    }

    public final void highlightStar(int pos, int size) {
        if (animating) {
            View v = getChildAt(pos);
            ImageView img = starViews.get(pos);
            img.setImageDrawable(filledDrawable);
            AnimatorCompat animation = ViewAnimations.animate(v);
            animation.setDuration(100L);
            // The animation reaches its view through a reference that can yield null, so each step
            // checks the view again and skips that step if it is gone.
            View scaleXView = animation.viewRef.get();
            if (scaleXView != null) {
                scaleXView.animate().scaleX(1.2F);
            }
            View scaleYView = animation.viewRef.get();
            if (scaleYView != null) {
                scaleYView.animate().scaleY(1.2F);
            }
            ScaleUpListener listener = new ScaleUpListener(this, pos, size);
            View listenerView = animation.viewRef.get();
            if (listenerView != null) {
                AnimatorCompat.ListenerBinder.bind(listenerView.animate(), listener);
            }
            animation.start();
        }
    }

    public int getChildAtEnd() {
        return getChildAt(4).getWidth() / 2;
    }

    /**
     * Mirror of highlightStar: it empties the star, scales it back to 1.0 and binds a
     * ScaleDownListener.
     */
    public final void resetStar(int pos, int size) {
        if (animating) {
            View v = getChildAt(pos);
            ImageView img = starViews.get(pos);
            img.setImageDrawable(emptyDrawable);
            AnimatorCompat animation = ViewAnimations.animate(v);
            animation.setDuration(100L);
            View scaleXView = animation.viewRef.get();
            if (scaleXView != null) {
                scaleXView.animate().scaleX(1.0F);
            }
            View scaleYView = animation.viewRef.get();
            if (scaleYView != null) {
                scaleYView.animate().scaleY(1.0F);
            }
            ScaleDownListener listener = new ScaleDownListener(this, pos, size);
            View listenerView = animation.viewRef.get();
            if (listenerView != null) {
                AnimatorCompat.ListenerBinder.bind(listenerView.animate(), listener);
            }
            animation.start();
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent e) {
        if (!this.ratingEnabled) {
            return super.onTouchEvent(e);
        } else {
            // Touch x is shifted by the left padding so it lines up with starPositions.
            float coord = e.getX() - leftPadding;
            int p = 0;

            // Stops at the first star whose left edge lies past the touch; with edges 0, 40, 80,
            // 120 and 160, x = 50 gives 2, and any x beyond 160 leaves the loop with p = 5.
            while (true) {
                if (p < starPositions.length) {
                    if (this.starPositions[p] > coord) {
                        break;
                    }
                    ++p;
                    continue;
                }
                p = 5;
                break;
            }
            setRate(p);
            // Every event is consumed, so dragging keeps updating the rating.
            return true;
        }
    }

    public void setOnRateChangeListener(OnRateChangeListener r) {
        rateChangeListener = r;
    }

    /**
     * In right-to-left layouts, 0 and 1 become 5, 2 becomes 4, 4 becomes 2, 5 becomes 1, and 3
     * stays 3.
     */
    public void setRate(int rating) {
        // Remap the rating for right-to-left layouts
        int mock = ViewUtils.isLayoutRtl() ?
                (rating == 0 || rating == 1) ? 5 : rating == 2 ? 4 :
                        rating == 4 ? 2 : rating == 5 ? 1 : rating : rating;
        removeAllViews();
        int half = mock % 2;

        for (int i = 0; i < starViews.size(); i++) {
            // Stars below the rating are filled, so a rating of 3 fills indexes 0 to 2; the views
            // are then re-added in list order.
            if (i < mock) {
                (starViews.get(i)).setImageDrawable(filledDrawable);
            } else {
                starViews.get(i).setImageDrawable(emptyDrawable);
            }
            this.addView(starViews.get(i));

        }
        // The listener gets the remapped value, and only while rating is enabled.
        if (ratingEnabled && rateChangeListener != null) {
            rateChangeListener.onRateChanged(mock);
        }
    }

    public void setStartAnimation(boolean animating) {
        this.animating = animating;
        // Starts the highlight at the first star with a size of 5; the flag has to be set first,
        // or highlightStar would return at once.
        highlightStar(0, 5);
    }

    public interface OnRateChangeListener {
        void onRateChanged(int i);
    }
}
