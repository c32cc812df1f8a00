/*
 * Base for incoming binder endpoints. It registers itself as the local interface for its
 * descriptor and routes every transaction through onTransact. For user codes, onTransact checks
 * the interface token and then hands the request to the subclass's dispatchTransaction.
 */
package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class StubBinder extends Binder implements IInterface {

    public StubBinder(String descriptor) {
        // attachInterface lets queryLocalInterface on this binder return this object when the
        // descriptor matches.
        attachInterface(this, descriptor);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        // Codes above the user range are system transactions handled by Binder itself
        if (code > 0x00ffffff) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // enforceInterface reads the token the caller wrote and throws SecurityException on a
            // mismatch, which leaves the read position at the payload.
            data.enforceInterface(this.getInterfaceDescriptor());
        }
        // System codes that Binder did not handle also arrive here, so dispatchTransaction must
        // return false for codes it does not know.
        return this.dispatchTransaction(code, data, reply, flags);
    }

    public abstract boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException;
}
