// Stand-in: the result roles of the merged callback app.bridge.MultiCallbackAdapter: an activity result, a
// Google Play services call on a binder ([zza] with a binder) and a completion ([zza]).
package app.result;

import android.os.IBinder;
import android.os.RemoteException;

public interface ResultHandler {
    void onActivityResult(Object result);

    Object zza(IBinder binder) throws RemoteException;

    void zza();
}
