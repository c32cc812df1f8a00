/*
 * Server-side stub that accepts only transaction code 2. It decodes one optional Bundle, rejects
 * leftover bytes and passes the Bundle to handle.
 */
package app.ipc;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public abstract class ServiceStub extends StubBinder
        implements BundleHandler {

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 2) {
            Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
            Bundle bundle = (Bundle) ParcelUtils.readOptionalBundle(data);
            ParcelUtils.enforceFullyConsumed(data);
            handle(bundle);
            return true;
        }
        // Returning false reports any other code as unhandled to onTransact's caller.
        return false;
    }

    public ServiceStub(String descriptor) {
        super(descriptor);
    }
}
