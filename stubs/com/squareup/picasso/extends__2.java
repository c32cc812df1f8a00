// R8 name of a Picasso (served) class under the member names that the app's code uses: Picasso itself; hands on to Picasso.get().
package com.squareup.picasso;

import java.io.File;

public final class extends__2 {
    private final Picasso picasso;

    private extends__2(Picasso picasso) {
        this.picasso = picasso;
    }

    /** The shared instance. */
    public static extends__2 case__2() {
        return new extends__2(Picasso.get());
    }

    /** A request for [file]. */
    public strictfp__2 else__3(File file) {
        return new strictfp__2(picasso.load(file));
    }
}
