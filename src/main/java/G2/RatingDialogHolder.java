package G2;

import F2.RatingViewHolder;

/** The rating dialog as its rating view updates it: the last rate and the views that tell it. */
public final class RatingDialogHolder {
    public int rating;
    public final RatingViewHolder viewHolder;

    public RatingDialogHolder(RatingViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }
}
