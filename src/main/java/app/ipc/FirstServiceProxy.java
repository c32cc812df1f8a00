package app.ipc;

import android.os.IBinder;

/**
 * Client proxy for FirstInterface; it adds no calls beyond the shared binder handling.
 */
public final class FirstServiceProxy extends BinderProxyBase
        implements FirstInterface {

    public FirstServiceProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
