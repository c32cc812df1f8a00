// Stand-in: a Google Play services measurement callback under its R8 name (failure [for__3], success [new__3]).
package com.google.android.gms.measurement.internal;

public interface c_2 {
    void for__3(Throwable error);

    void new__3();
}
