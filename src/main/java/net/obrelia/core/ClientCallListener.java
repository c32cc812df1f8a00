/*
 * Callback base for a call: subclasses must handle close and messages, while headers and ready
 * default to no-ops.
 */
package net.obrelia.core;

import io.grpc.Metadata;

public abstract class ClientCallListener {
    public abstract void onClose(io.grpc.Status error, Metadata agentLookUp);

    public void onHeaders(Metadata headers) {
    }

    public abstract void onMessage(Object message);

    public void onReady() {
    }
}
