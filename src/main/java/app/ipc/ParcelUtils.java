/*
 * Shared parcel helpers for the stubs. They read a Bundle preceded by a presence int and check
 * that no bytes remain once a request has been decoded.
 */
package app.ipc;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.util4.ResourceUtils;

public abstract class ParcelUtils {

    public static final int NULL_PARCEL_FLAG=0;

    static {
        @SuppressWarnings("unused")
        ClassLoader ignore=ParcelUtils.class.getClassLoader();
    }

    public static Parcelable readOptionalBundle(Parcel data) {
        Parcelable.Creator<Bundle> creator=Bundle.CREATOR;
        Parcelable value;
        // A leading int of 0 means the Bundle is null; any other value means a Bundle follows and
        // is built by Bundle.CREATOR.
        if (data.readInt() == NULL_PARCEL_FLAG) {
            value = null;
        } else {
            value = creator.createFromParcel(data);
        }
        return value;
    }

    public static void enforceFullyConsumed(Parcel data) {
        int unread=data.dataAvail();
        // dataAvail counts the bytes left after the read position; for example, 8 unread bytes
        // produce an exception whose message ResourceUtils builds from 8 and the text.
        if (unread > 0) {
            throw new BadParcelableException(ResourceUtils.concatIntAndString(unread,
                    "Parcel data not fully consumed, unread size: "));
        }
    }
}
