// R8 name of a Picasso (served) class under the member names that the app's code uses: RequestCreator; the settings made on it are applied to the served RequestCreator when it loads.
package com.squareup.picasso;

import android.widget.ImageView;

public final class strictfp__2 {
    private final RequestCreator creator;
    /** Fit the image to the view (deferred until it is measured). */
    public boolean try__3;
    /** The request's data. */
    public final abstract__2 new__3 = new abstract__2();
    /** The drawable shown when the load fails (0: none). */
    public int else__3;

    strictfp__2(RequestCreator creator) {
        this.creator = creator;
    }

    /** Loads the image into [view]. */
    public void for__3(ImageView view) {
        if (try__3) creator.fit();
        if (new__3.case__2) creator.centerCrop(new__3.else__3);
        if (else__3 != 0) creator.error(else__3);
        creator.into(view);
    }
}
