// Stand-in: an R8-renamed Google Play services client internal (zax) as the app's merged connection callback
// reads it: its lock, results and bundle, and its callbacks. Nothing in the app creates one: left abstract.
package com.google.android.gms.common.api.internal;

import android.os.Bundle;
import com.google.android.gms.common.ConnectionResult;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public abstract class new__2 {
    public final Lock throws__3 = new ReentrantLock();
    public ConnectionResult return__3;
    public ConnectionResult static__3;
    public Bundle public__3;
    public boolean switch__3;
    public Suspension throw__3;
    public zabz const__3;

    /** Told that the connection was suspended. */
    public interface Suspension {
        void onConnectionSuspended(int cause);
    }

    /** Goes on once a result is in. */
    public abstract void next();

    public static void case__2(new__2 client) {
        client.next();
    }
}
