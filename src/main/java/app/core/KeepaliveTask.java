/*
 * Runs one of two actions chosen by constructor: the long constructor only checks that the
 * connection is present, while the Throwable constructor reports a connection error to the
 * transport's listener. The long and Throwable arguments are not stored.
 */
package app.core;

import net.obrelia.core.ErrorFactory;
import transport.okhttp.ErrorListener;

public final class KeepaliveTask implements Runnable {
    /**
     * Set to 0 by the long constructor and 1 by the Throwable one; it picks the branch in run.
     */
    public final int kind;
    public final Connection connection;

    public KeepaliveTask(Connection connection, long ignored) {
        this.kind = 0;
        this.connection = connection;
    }

    public KeepaliveTask(Connection connection, Throwable error) {
        this.kind = 1;
        this.connection = connection;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // only checks that the connection is set
                this.connection.getClass();
                return;
            default:
                ((ErrorListener) this.connection.transport.listener).onError(ErrorFactory.ConnectionErrors.build("Keepalive failed. The connection is likely gone"));
                return;
        }
    }
}
