/*
 * Draws a horizontal row of five star ImageViews, built once in the attribute constructor, and
 * turns touches into a rating from 0 to 5. onTouchEvent maps the touch x to a count using the
 * precomputed starPositions table and passes it to setRate. setRate repaints the stars with the on
 * or off drawable. When a listener is set and the view is ratable, it also writes the rating into
 * the dialog holder reached through RateDialogRef and fills that dialog's title, message, action
 * label and icon. highlightStar and resetStar run short scale animations only while
 * animationEnabled is true.
 */
package com.belralin.chatgptassist.dialog;

import F2.RatingViewHolder;

import G2.StarAnimationEndAction;
import G2.OnRateChangeListener;
import G2.RatingDialogHolder;

import a.ViewAnimatorHelper;
import a.ViewAnimatorHolder;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ViewUtils;
import com.belralin.chatgptassist.R;

import B3.RateDialogRef;
import H0.StringResolver;
import helper.ByteArrayUtils;

import java.lang.ref.Reference;
import java.util.ArrayList;

public class StarRatingView extends LinearLayout {
   public static final int DEFAULT_RATE;
   /**
    * Gates highlightStar and resetStar; while false both return without doing anything.
    */
   public boolean animationEnabled;
   public Drawable onDrawable;
   public Drawable offDrawable;
   public float starWidth;
   public float starPadding;
   /**
    * Left padding is read once in the constructor; onTouchEvent subtracts it so x is measured from
    * the first star's left edge, and later padding changes are not picked up.
    */
   public int paddingLeft;
   /**
    * When false, touches go to LinearLayout's default handling and setRate skips the listener and
    * dialog update.
    */
   public boolean ratable;

   /**
    * Holds the five star ImageViews in left-to-right index order; setRate re-adds children from
    * this list, so it decides child order.
    */
   public ArrayList starViews;
   public OnRateChangeListener rateChangeListener;
   /**
    * Left edge of each star measured from the content start, as index times (starPadding +
    * starWidth); for width 48 and padding 16 this gives 0, 64, 128, 192, 256.
    */
   public final float[] starPositions = new float[5];

   static {
      DEFAULT_RATE = 0;
   }

   public StarRatingView(Context context) {
      // Leaves starViews null and the drawables unset, and adds no stars; only the attribute
      // constructor builds the row.
      super(context);
   }

   public StarRatingView(Context context, AttributeSet attributeSet) {
      super(context, attributeSet);
      TypedArray styledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.StarRatingView);
      this.onDrawable = styledAttributes.getDrawable(R.styleable.StarRatingView_on);
      this.offDrawable = styledAttributes.getDrawable(R.styleable.StarRatingView_off);
      styledAttributes.getDrawable(R.styleable.StarRatingView_half);
      this.ratable = styledAttributes.getBoolean(R.styleable.StarRatingView_ratable, false);
      // onDrawable's intrinsic width sets starWidth and the default padding, so the on attribute
      // must resolve to a drawable or this call throws NullPointerException.
      float intrinsicWidth = (float) this.onDrawable.getIntrinsicWidth();
      this.starWidth = intrinsicWidth;
      // The default gap is one third of a star width, so a 48-pixel star gives 16.
      this.starPadding = styledAttributes.getDimension(R.styleable.StarRatingView_padding, intrinsicWidth / 3.0f);
      this.paddingLeft = getPaddingLeft();
      getPaddingRight();
      getPaddingTop();
      getPaddingBottom();
      this.starViews = new ArrayList();
      for (int i = 0; i < 5; i++) {
         final ImageView imageView = new ImageView(context);
         LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
         // Inner stars get half the padding on each side, so two neighbours end up exactly
         // starPadding apart, matching the spacing assumed by starPositions. The end stars get a
         // margin only on their inner side, so the row starts and ends flush with the content
         // edges.
         if (!(i == 0 || i == 4)) {
            layoutParams.setMargins(((int) this.starPadding) / 2, 0, ((int) this.starPadding) / 2, 0);
            this.starPositions[i] = (((float) i) * this.starPadding) + (((float) i) * this.starWidth);
         }
         if (i == 0) {
            layoutParams.setMargins(0, 0, ((int) this.starPadding) / 2, 0);
            this.starPositions[0] = 0.0f;
         }
         if (i == 4) {
            layoutParams.setMargins(((int) this.starPadding) / 2, 0, 0, 0);
            this.starPositions[i] = (((float) i) * this.starPadding) + (((float) i) * this.starWidth);
         }
         imageView.setLayoutParams(layoutParams);
         imageView.setImageDrawable(this.offDrawable);
         this.starViews.add(imageView);
         // Adding by index keeps child i equal to starViews entry i, which resetStar and
         // highlightStar rely on when they call getChildAt(i).
         addView((View) this.starViews.get(i));
      }
      setOrientation(HORIZONTAL);
      styledAttributes.recycle();
   }

   /**
    * Sets star i back to offDrawable and animates it to scale 1.0 over 100 ms, then runs
    * StarAnimationEndAction with mode 1; does nothing unless animationEnabled.
    */
   public final void resetStar(int i) {
      if (this.animationEnabled) {
         View childAt = getChildAt(i);
         ((ImageView ) this.starViews.get(i)).setImageDrawable(this.offDrawable);
         ViewAnimatorHolder animatorHolder = ViewAnimatorHelper.animate(childAt);
         animatorHolder.setDuration(100L);
         // Each later step re-reads this reference and skips that step if it has been cleared,
         // instead of dereferencing null.
         Reference reference = animatorHolder.viewRef;
         View view = (View) reference.get();
         if (view != null) {
            view.animate().scaleX(1.0f);
         }

         View view2 = (View) reference.get();
         if (view2 != null) {
            view2.animate().scaleY(1.0f);
         }

         StarAnimationEndAction endAction = new StarAnimationEndAction(i, 1, this);
         View view3 = (View) reference.get();
         if (view3 != null) {
            view3.animate().withEndAction(endAction);
         }

         View view4 = (View) reference.get();
         if (view4 != null) {
            view4.animate().start();
         }
      }

   }

   /**
    * Half the rendered width of the last star; it reads 0 until layout has run.
    */
   public int getChildAtEnd() {
      return getChildAt(4).getWidth() / 2;
   }

   /**
    * Mirror of resetStar: swaps in onDrawable, scales star i up to 1.2 over 100 ms and ends with
    * StarAnimationEndAction mode 0.
    */
   public final void highlightStar(int i) {
      if (this.animationEnabled) {
         View childAt = getChildAt(i);
         ((ImageView ) this.starViews.get(i)).setImageDrawable(this.onDrawable);
         ViewAnimatorHolder animatorHolder = ViewAnimatorHelper.animate(childAt);
         animatorHolder.setDuration(100L);
         Reference reference = animatorHolder.viewRef;

         float scaleX = 1.2f;

         View view = (View) reference.get();
         if (view != null) {
            view.animate().scaleX(scaleX);
         }

         float scaleY = 1.2f;

         View view2 = (View) reference.get();
         if (view2 != null) {
            view2.animate().scaleY(scaleY);
         }

         StarAnimationEndAction endAction = new StarAnimationEndAction(i, 0, this);
         View view3 = (View) reference.get();
         if (view3 != null) {
            view3.animate().withEndAction(endAction);
         }

         View view4 = (View) reference.get();
         if (view4 != null) {
            view4.animate().start();
         }
      }

   }

   @Override
   public final void onMeasure(int i, int i2) {
      // Measurement is left entirely to LinearLayout.
      super.onMeasure(i, i2);
   }

   @Override
   public final boolean onTouchEvent(MotionEvent motionEvent) {
      if (!this.ratable) {
         return super.onTouchEvent(motionEvent);
      }
      // Shifting by the left padding puts 0 at the first star's left edge, the same origin
      // starPositions uses.
      float x = motionEvent.getX() - ((float) this.paddingLeft);
      int i = 0;
      // Finds the first star whose left edge lies past the touch; its index is the number of stars
      // at or left of the touch. With positions 0, 64, 128, 192, 256, x=100 stops at index 2 and
      // rates 2, x=-5 stops at 0, and x=300 passes every entry and is set to 5.
      while (true) {
         float[] fArr = this.starPositions;
         if (i >= fArr.length) {
            i = 5;
            break;
         } else if (fArr[i] > x) {
            break;
         } else {
            i++;
         }
      }
      setRate(i);

      // Consuming the down event means later move events also arrive here, so dragging keeps
      // updating the rating.
      return true;
   }

   public void setOnRateChangeListener(OnRateChangeListener onRateChangeListener) {
      this.rateChangeListener = onRateChangeListener;
   }

   /**
    * Takes a count of lit stars; values above 5 light every star and values at or below 0 light
    * none, because each star index is compared with i.
    */
   public void setRate(int i) {
      // In right-to-left layout the count is remapped before drawing: 0 and 1 become 5, 2 becomes
      // 4, 4 becomes 2, 5 becomes 1, and 3 or any other value stays as given.
      if (ViewUtils.isLayoutRtl()) {
         if (!(i == 0 || i == 1)) {
            if (i != 2) {
               if (i == 4) {
                  i = 2;
               } else if (i == 5) {
                  i = 1;
               }
            } else {
               i = 4;
            }
         } else {
            i = 5;
         }
      }
      // Children are removed and re-added from starViews so the child order follows the list again
      // before each star's drawable is set.
      removeAllViews();
      for (int i2 = 0; i2 < this.starViews.size(); i2++) {
         if (i2 < i) {
            ((ImageView ) this.starViews.get(i2)).setImageDrawable(this.onDrawable);
         } else {
            ((ImageView ) this.starViews.get(i2)).setImageDrawable(this.offDrawable);
         }
         addView((View) this.starViews.get(i2));
      }
      // The dialog side is only touched when a listener exists and the view is ratable; otherwise
      // only the stars change.
      OnRateChangeListener onRateChangeListener = this.rateChangeListener;
      if (onRateChangeListener != null && this.ratable) {
         RateDialogRef rateDialogRef = RateDialogRef.of(onRateChangeListener, this, i);
         ByteArrayUtils.decode(new byte[]{}, new byte[]{});
         ByteArrayUtils.decode(new byte[]{}, new byte[]{});
         RatingDialogHolder ratingDialogHolder = (RatingDialogHolder) rateDialogRef.dialog;
         // The possibly remapped count is stored before the per-rating texts, so a rating of 0 or
         // above 5 still updates rating but leaves the dialog texts and icon as they were.
         ratingDialogHolder.rating = i;
         StarRatingView starRatingView = (StarRatingView) rateDialogRef.ratingView;
         // Each rating from 1 to 5 sets title, message, action label and icon background. Ratings
         // 1 and 2 share title, message and action text and differ only in icon. Rating 3 changes
         // the title, 4 and 5 use their own wording, and only 5 uses the Rate_on_Google action
         // label.
         if (i != 1) {
            if (i != 2) {
               if (i != 3) {
                  if (i != 4) {
                     if (i == 5) {
                        RatingViewHolder ratingViewHolder = ratingDialogHolder.viewHolder;
                        // Every viewHolder access is null-checked separately; with no holder the
                        // rating is stored but nothing in the dialog changes.
                        if (ratingViewHolder != null) {
                           ratingViewHolder.title.setText(StringResolver.getString(R.string.Thanks_a_lot));
                        }
                        RatingViewHolder ratingViewHolder2 = ratingDialogHolder.viewHolder;
                        if (ratingViewHolder2 != null) {
                           ratingViewHolder2.message.setText(StringResolver.getString(R.string.Your_satifaction_makes_all_of_our_effort_worthwhile));
                        }
                        RatingViewHolder ratingViewHolder3 = ratingDialogHolder.viewHolder;
                        if (ratingViewHolder3 != null) {
                           ratingViewHolder3.action.setText(StringResolver.getString(R.string.Rate_on_Google));
                        }
                        RatingViewHolder ratingViewHolder4 = ratingDialogHolder.viewHolder;
                        if (ratingViewHolder4 != null) {
                           View view = ratingViewHolder4.icon;
                           Context context = starRatingView.getContext();
                           // The icon background is cleared to null if the rating view has no
                           // context.
                           view.setBackground(context != null ? context.getDrawable(R.drawable.scored_5) : null);
                        }
                     }
                  } else {
                     RatingViewHolder ratingViewHolder5 = ratingDialogHolder.viewHolder;
                     if (ratingViewHolder5 != null) {
                        ratingViewHolder5.title.setText(StringResolver.getString(R.string.Thanks_for_your_trust));
                     }
                     RatingViewHolder ratingViewHolder6 = ratingDialogHolder.viewHolder;
                     if (ratingViewHolder6 != null) {
                        ratingViewHolder6.message.setText(StringResolver.getString(R.string.We_will_work_harder_to_make_you_more_satisfied));
                     }
                     RatingViewHolder ratingViewHolder7 = ratingDialogHolder.viewHolder;
                     if (ratingViewHolder7 != null) {
                        ratingViewHolder7.action.setText(StringResolver.getString(R.string.Rate));
                     }
                     RatingViewHolder ratingViewHolder8 = ratingDialogHolder.viewHolder;
                     if (ratingViewHolder8 != null) {
                        View view2 = ratingViewHolder8.icon;
                        Context context2 = starRatingView.getContext();
                        view2.setBackground(context2 != null ? context2.getDrawable(R.drawable.scored_4) : null);
                     }
                  }
               } else {
                  RatingViewHolder ratingViewHolder9 = ratingDialogHolder.viewHolder;
                  if (ratingViewHolder9 != null) {
                     ratingViewHolder9.title.setText(StringResolver.getString(R.string.what_a_pity));
                  }
                  RatingViewHolder ratingViewHolder10 = ratingDialogHolder.viewHolder;
                  if (ratingViewHolder10 != null) {
                     ratingViewHolder10.message.setText(StringResolver.getString(R.string.We_will_continue_to_work_hard));
                  }
                  RatingViewHolder ratingViewHolder11 = ratingDialogHolder.viewHolder;
                  if (ratingViewHolder11 != null) {
                     ratingViewHolder11.action.setText(StringResolver.getString(R.string.Rate));
                  }
                  RatingViewHolder ratingViewHolder12 = ratingDialogHolder.viewHolder;
                  if (ratingViewHolder12 != null) {
                     View view3 = ratingViewHolder12.icon;
                     Context context3 = starRatingView.getContext();
                     view3.setBackground(context3 != null ? context3.getDrawable(R.drawable.scored_3) : null);
                  }
               }
            } else {
               RatingViewHolder ratingViewHolder13 = ratingDialogHolder.viewHolder;
               if (ratingViewHolder13 != null) {
                  ratingViewHolder13.title.setText(StringResolver.getString(R.string.Oh_No));
               }
               RatingViewHolder ratingViewHolder14 = ratingDialogHolder.viewHolder;
               if (ratingViewHolder14 != null) {
                  ratingViewHolder14.message.setText(StringResolver.getString(R.string.We_will_continue_to_work_hard));
               }
               RatingViewHolder ratingViewHolder15 = ratingDialogHolder.viewHolder;
               if (ratingViewHolder15 != null) {
                  ratingViewHolder15.action.setText(StringResolver.getString(R.string.Rate));
               }
               RatingViewHolder ratingViewHolder16 = ratingDialogHolder.viewHolder;
               if (ratingViewHolder16 != null) {
                  View view4 = ratingViewHolder16.icon;
                  Context context4 = starRatingView.getContext();
                  view4.setBackground(context4 != null ? context4.getDrawable(R.drawable.scored_2) : null);
               }
            }
         } else {
            RatingViewHolder ratingViewHolder17 = ratingDialogHolder.viewHolder;
            if (ratingViewHolder17 != null) {
               ratingViewHolder17.title.setText(StringResolver.getString(R.string.Oh_No));
            }
            RatingViewHolder ratingViewHolder18 = ratingDialogHolder.viewHolder;
            if (ratingViewHolder18 != null) {
               ratingViewHolder18.message.setText(StringResolver.getString(R.string.We_will_continue_to_work_hard));
            }
            RatingViewHolder ratingViewHolder19 = ratingDialogHolder.viewHolder;
            if (ratingViewHolder19 != null) {
               ratingViewHolder19.action.setText(StringResolver.getString(R.string.Rate));
            }
            RatingViewHolder ratingViewHolder20 = ratingDialogHolder.viewHolder;
            if (ratingViewHolder20 != null) {
               View view5 = ratingViewHolder20.icon;
               Context context5 = starRatingView.getContext();
               view5.setBackground(context5 != null ? context5.getDrawable(R.drawable.scored_1) : null);
            }
         }
      }
   }

   /**
    * Stores the flag, then calls highlightStar(0). When the flag is true this starts the animation
    * at the first star; when false the call does nothing.
    */
   public void setStartAnimation(boolean z) {
      this.animationEnabled = z;
      highlightStar(0);
   }
}
