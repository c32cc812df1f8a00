// R8 name of a Picasso (served) class under the member names that the app's code uses: a request's data (Request.Builder): whether it crops to the centre and the gravity it crops to.
package com.squareup.picasso;

public final class abstract__2 {
    public boolean case__2;
    public int else__3;
}
