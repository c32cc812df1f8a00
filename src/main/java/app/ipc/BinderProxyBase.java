/*
 * Client-side proxy base that holds a remote IBinder and its interface descriptor. Subclasses send
 * requests through transactAndRecycle, which issues a one-way transaction and then frees the
 * request parcel.
 */
package app.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BinderProxyBase implements IInterface {

    public final IBinder binder;
    public final String descriptor;

    public BinderProxyBase(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }

    public final void transactAndRecycle(int code, Parcel data)
            throws RemoteException {
        try {
            // one-way call, no reply parcel
            binder.transact(code, data, null, 1);
        } finally {
            // The parcel is recycled even when transact throws, so callers must not touch data
            // after this call.
            data.recycle();
        }
    }
}
