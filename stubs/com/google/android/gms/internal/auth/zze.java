// Stand-in for Google Play services' auth (not served here): the auth service's binder interface (R8-renamed);
// there is no auth service here, so each call fails.
package com.google.android.gms.internal.auth;

import android.os.IBinder;
import android.os.RemoteException;
import com.google.android.gms.auth.AccountChangeEventsRequest;
import com.google.android.gms.auth.AccountChangeEventsResponse;

public final class zze {
    private zze() {
    }

    public static Service zzb(IBinder binder) {
        return request -> {
            throw new RemoteException("no auth service");
        };
    }

    public interface Service {
        AccountChangeEventsResponse zzh(AccountChangeEventsRequest request) throws RemoteException;
    }
}
