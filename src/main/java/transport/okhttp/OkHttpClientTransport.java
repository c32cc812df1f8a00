/*
 * Holds connection settings and two pooled executors, and builds one ErrorListener per call to
 * newStream. The constructor takes an Executor and a ScheduledExecutorService from
 * SharedResourceHolder through each adapter's target slot. close gives both back and marks the
 * transport closed, after which newStream throws. Each stream gets a time tracker built from a
 * single reading of the shared TimeProvider.
 */
package transport.okhttp;

import androidx.appcompat.app.a_2;

import app.core.ChannelLoggerImpl;
import app.core.ChatFlowCollector;
import app.core.ClientStream;
import app.core.ConnectionClientTransport;
import app.core.ObjectSlot;
import app.core.SharedResourceHolder;
import app.core.TimeProvider;
import app.core.TransportTracerFactory;

import resource.ResourceHelper;

import request.CallbackAdapter;

import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import javax.net.ssl.SSLSocketFactory;

public final class OkHttpClientTransport implements ConnectionClientTransport {
    public final CallbackAdapter executorPool;
    public final Executor executor;
    public final CallbackAdapter scheduledExecutorPool;
    public final ScheduledExecutorService timerService;
    public final SSLSocketFactory sslSocketFactory;
    public final io.grpc.okhttp.internal.new__2 connectionSpec;
    public final int flowControlWindow;
    public final boolean tlsEnabled;
    public final int maxInboundMetadataSize;
    public final long keepAliveTimeNanos;
    public final int keepAliveTimeoutNanos;
    public final TimeProvider timeProvider;
    public final TransportTracerFactory transportTracerFactory;
    /**
     * Set by close. It makes a second close a no-op and makes newStream refuse to build streams.
     */
    public boolean closed;


    public OkHttpClientTransport(CallbackAdapter executorPool, CallbackAdapter scheduledExecutorPool, SSLSocketFactory sslSocketFactory, io.grpc.okhttp.internal.new__2 connectionSpec, int flowControlWindow, boolean tlsEnabled, long initialNanos, long keepAliveTimeNanos, int keepAliveTimeoutNanos, int maxInboundMetadataSize, TransportTracerFactory transportTracerFactory) {
        this.executorPool = executorPool;
        // Acquired from the pool here, so it must be released against the same slot in close.
        this.executor = (Executor) SharedResourceHolder.get((ObjectSlot) executorPool.target);
        this.scheduledExecutorPool = scheduledExecutorPool;
        this.timerService = (ScheduledExecutorService) SharedResourceHolder.get((ObjectSlot) scheduledExecutorPool.target);
        this.sslSocketFactory = sslSocketFactory;
        this.connectionSpec = connectionSpec;
        this.flowControlWindow = flowControlWindow;
        this.tlsEnabled = tlsEnabled;
        // Seeded with initialNanos. newStream reads its current nanos value for each stream it
        // creates.
        this.timeProvider = new TimeProvider(initialNanos);
        this.keepAliveTimeNanos = keepAliveTimeNanos;
        this.keepAliveTimeoutNanos = keepAliveTimeoutNanos;
        this.maxInboundMetadataSize = maxInboundMetadataSize;
        ResourceHelper.checkNotNull(transportTracerFactory, "transportTracerFactory");
        this.transportTracerFactory = transportTracerFactory;
    }

    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        this.closed = true;
        // Each resource is returned to the slot it came from. The closed check above keeps this
        // from running twice.
        SharedResourceHolder.release((ObjectSlot) this.executorPool.target, this.executor);
        SharedResourceHolder.release((ObjectSlot) this.scheduledExecutorPool.target, this.timerService);
    }

    @Override
    public final ClientStream newStream(final SocketAddress socketAddress, final ChatFlowCollector clientTransportOptions, final ChannelLoggerImpl channelLoggerImpl) {
        if (this.closed) {
            throw new IllegalStateException("The transport factory is closed.");
        }
        // One reading serves both the time tracker and startNanos, so the two agree for this
        // stream.
        final long value = this.timeProvider.nanos.get();
        final androidx.recyclerview.widget.break__2 timeTracker = new androidx.recyclerview.widget.break__2(this.timeProvider, value);
        final a_2 timeCallback = new a_2(timeTracker, 29);
        // Any SocketAddress that is not an InetSocketAddress makes this cast throw
        // ClassCastException.
        final InetSocketAddress address = (InetSocketAddress) socketAddress;
        final ErrorListener okHttpClientStream = new ErrorListener(this, address, clientTransportOptions.authority, clientTransportOptions.userAgent, clientTransportOptions.proxyDetector, timeCallback);
        // Without TLS, tls, startNanos and keepAliveNanos stay as the ErrorListener constructor
        // left them.
        if (this.tlsEnabled) {
            okHttpClientStream.tls = true;
            okHttpClientStream.startNanos = value;
            okHttpClientStream.keepAliveNanos = this.keepAliveTimeNanos;
        }
        return okHttpClientStream;
    }
}
