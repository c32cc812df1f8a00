package F2;

import android.view.View;
import android.widget.TextView;

/** The views of the rating dialog that change with the rate: title, message, action button text, face icon. */
public final class RatingViewHolder {
    public final TextView title;
    public final TextView message;
    public final TextView action;
    public final View icon;

    public RatingViewHolder(TextView title, TextView message, TextView action, View icon) {
        this.title = title;
        this.message = message;
        this.action = action;
        this.icon = icon;
    }
}
