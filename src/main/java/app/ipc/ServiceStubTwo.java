/*
 * Server-side stub that accepts only transaction code 2. It decodes one optional Bundle, rejects
 * leftover bytes and passes the Bundle to onResult.
 */
package app.ipc;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public abstract class ServiceStubTwo extends StubBinder
        implements BundleResultListener {

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        if (code == 2) {
            Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
            Bundle bundle = (Bundle) ParcelUtils.readOptionalBundle(data);
            ParcelUtils.enforceFullyConsumed(data);
            onResult(bundle);
            return true;
        }
        // Returning false reports any other code as unhandled to onTransact's caller.
        return false;
    }

    public ServiceStubTwo(String descriptor) {
        super(descriptor);
    }
}
