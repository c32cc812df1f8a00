/*
 * Turns a raw IBinder into an interface object of the caller's choosing.
 */
package app.ipc;

import android.os.IBinder;

public interface BinderWrapper2 {

    Object wrap(IBinder binder);
}
