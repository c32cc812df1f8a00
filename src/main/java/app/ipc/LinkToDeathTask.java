/*
 * Runs once a service binder arrives. It wraps the binder into the state's service object and
 * links the state's death recipient to it. It then sets the connected flag to false and runs the
 * pending runnables in order.
 */
package app.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.android.billingclient.api.protected__2;

import java.util.ArrayList;

public final class LinkToDeathTask extends TaskRunnable {

    public final protected__2 connection;
    public final IBinder binder;

    public LinkToDeathTask(
            protected__2 connection, IBinder binder) {
        super();
        this.connection=connection;
        this.binder=binder;
    }

    @Override
    public final void execute(){
        // A value of another type in const__3 throws ClassCastException, which run passes to fail;
        // this does nothing here because the no-argument constructor leaves the completion source
        // null.
        ServiceConnectionState state=(ServiceConnectionState)connection.const__3;
        state.service=
                (IInterface)state.binderWrapper.wrap(
                        binder);
        ClientLogger logger=state.logger;
        logger.logInfo("linkToDeath");
        try {
            // A RemoteException is only logged, so the pending work below still runs.
            state.service.asBinder().linkToDeath(state.deathRecipient, 0);
        } catch (RemoteException e) {
            logger.logError(e, "linkToDeath failed");
        }
        state.connected=false;
        // run the work queued while the service was not bound
        ArrayList pending=state.pending;
        int index=0;
        // The size is read once, so runnables added during the loop are not run here but are
        // removed by the clear below.
        int count=pending.size();
        while(index<count){
            ((Runnable) pending.get(index++)).run();
        }
        // If a runnable throws, the loop stops and this clear is skipped, leaving the earlier
        // runnables in the list.
        state.pending.clear();
    }
}
