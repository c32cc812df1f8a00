/*
 * Copies bytes from a shared WriteRequest's buffer into its sink, choosing one of two jobs by
 * type. Type 0 moves only the complete segments and then subtracts the pending byte count it saw.
 * Any other type moves the whole buffer, writes it and flushes the sink. Both jobs copy into a
 * private Buffer while holding the request's lock and write to the sink after releasing it, so the
 * lock is never held during the sink write.
 */
package transport.okhttp;

import app.core.AbstractTask;

import bytes.Buffer;

import tracing.Tracer;

public final class FrameWriteTask extends AbstractTask {
    public final int type;
    public final WriteRequest transport;


    public FrameWriteTask(WriteRequest request, int type) {
        super(request, 2);
        this.type = type;
        // Both branches store the same request and start tracing the same way, so type only
        // matters later, when run picks its branch.
        switch (type) {
            case 1:
                this.transport = request;
                Tracer.start();
                return;
            default:
                this.transport = request;
                Tracer.start();
                return;
        }
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                final Buffer buffer = new Buffer();
                Tracer.begin();
                try {
                    Tracer.span.getClass();
                    int pendingBytes;
                    // pendingBytes is read in the same locked section as the drain, and the later
                    // subtraction removes exactly that snapshot rather than zeroing the field.
                    // Bytes counted by others after this point therefore stay counted.
                    synchronized (this.transport.lock) {
                        buffer.write(this.transport.buffer, this.transport.buffer.completeSegmentSize());
                        this.transport.flushScheduled = false;
                        pendingBytes = this.transport.pendingBytes;
                    }
                    this.transport.sink.write(buffer, buffer.size);
                    synchronized (this.transport.lock) {
                        this.transport.pendingBytes -= pendingBytes;
                    }
                }
                catch (final Throwable t) {
                    try {
                        Tracer.span.getClass();
                    }
                    catch (final Throwable t2) {
                        t.addSuppressed(t2);
                    }
                    // The tracer close step runs before the rethrow, and any error it raises is
                    // attached as suppressed, so the original failure is what callers see.
                    throw t;
                }
                Tracer.span.getClass();
                return;
            default:
                final Buffer buffer2 = new Buffer();
                Tracer.begin();
                try {
                    Tracer.span.getClass();
                    synchronized (this.transport.lock) {
                        // Unlike type 0, this takes the whole buffer, partial segment included,
                        // and then flushes the sink.
                        buffer2.write(this.transport.buffer, this.transport.buffer.size);
                        this.transport.scheduled = false;
                    }
                    this.transport.sink.write(buffer2, buffer2.size);
                    this.transport.sink.flush();
                }
                catch (final Throwable t3) {
                    try {
                        Tracer.span.getClass();
                    }
                    catch (final Throwable t4) {
                        t3.addSuppressed(t4);
                    }
                    throw t3;
                }
                Tracer.span.getClass();
                return;
        }
    }
}
