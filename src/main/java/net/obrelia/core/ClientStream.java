/*
 * Abstract stream contract for starting, sending, requesting, half-closing and cancelling; by
 * default it reports empty attributes and ignores compression changes.
 */
package net.obrelia.core;

import io.grpc.Attributes;
import io.grpc.Metadata;

public abstract class ClientStream {
    public abstract void cancel(String paramString, Throwable paramThrowable);

    public Attributes getAttributes() {
        return Attributes.EMPTY;
    }

    public abstract void halfClose();

    /**
     * Unless a subclass overrides this, only DelayedClientStream instances report not ready.
     */
    public boolean isReady() {
        return !(this instanceof DelayedClientStream);
    }

    public abstract void request(int paramInt);

    public abstract void sendMessage(Object paramObject);

    public void setMessageCompression(boolean enable) {
    }

    public abstract void start(ClientCallListener listener, Metadata headers);
}
