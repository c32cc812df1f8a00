/*
 * Server-side stub that decodes four one-Bundle transactions and sends each to a
 * BundleEventListener method. Code 5 goes to onPrimary, 3 to onSecondary, 4 to onTertiary and 2 to
 * onQuaternary. Each branch reads an optional Bundle and rejects leftover bytes before it calls
 * the listener.
 */
package app.ipc;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public abstract class MultiEventStub extends StubBinder
        implements BundleEventListener {

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        // Example: code 3 fails this test, matches the next one and reaches onSecondary.
        if (code != 2) {
            if (code != 3) {
                if (code != 4) {
                    if (code != 5) {
                        // Unknown codes return false, which StubBinder.onTransact passes back as
                        // an unhandled transaction.
                        return false;
                    }
                    Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
                    Bundle bundle = (Bundle) ParcelUtils.readOptionalBundle(data);
                    // Trailing data throws BadParcelableException before the callback runs, so the
                    // listener never sees a malformed request.
                    ParcelUtils.enforceFullyConsumed(data);
                    onPrimary(bundle);
                } else {
                    Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
                    Bundle bundle = (Bundle) ParcelUtils.readOptionalBundle(data);
                    ParcelUtils.enforceFullyConsumed(data);
                    onTertiary(bundle);
                }
            } else {
                Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
                Bundle bundle = (Bundle) ParcelUtils.readOptionalBundle(data);
                ParcelUtils.enforceFullyConsumed(data);
                onSecondary(bundle);
            }
        } else {
            Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
            Bundle bundle = (Bundle) ParcelUtils.readOptionalBundle(data);
            ParcelUtils.enforceFullyConsumed(data);
            onQuaternary(bundle);
        }
        return true;
    }

    public MultiEventStub(String descriptor) {
        super(descriptor);
    }
}
