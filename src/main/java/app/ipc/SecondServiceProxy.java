/*
 * Client proxy for ServiceInterface that passes its binder and descriptor straight to
 * BinderProxyBase.
 */
package app.ipc;

import android.os.IBinder;

public final class SecondServiceProxy extends BinderProxyBase
        implements ServiceInterface {

    public SecondServiceProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
