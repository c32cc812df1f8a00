/*
 * Adapter that lets a ChannelSource act as a sender and receiver for a semaphore waiter by
 * forwarding every call to it. The two resume paths add a ResumeHandler tied to the WaiterCell.
 * Through stateUpdater they also null that cell's state, so once resumed the cell no longer refers
 * to this waiter.
 */
package app.util.semaphore;

import com.android.billingclient.api.throws__2;

import app.util.coroutines.ChannelReceiver;
import app.util.coroutines.ChannelSender;
import app.util.coroutines.ChannelSource;

import app.util.concurrent.CoroutineBase;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public final class CancellableSemaphoreWaiter implements ChannelSender, ChannelReceiver {
    public final WaiterCell lazyRef;
    public final ChannelSource delegate;

    public CancellableSemaphoreWaiter(WaiterCell lazyRef, ChannelSource delegate) {
        this.lazyRef = lazyRef;
        this.delegate = delegate;
    }

    @Override
    public final void send(Object item) {
        delegate.send(item);
    }

    @Override
    public final throws__2 tryResume(Object value, Function1 onCancellation) {
        // The value must be Unit or the cast throws. The caller's onCancellation is not forwarded;
        // the handler built here with mode 1 is used instead. A null result leaves the cell
        // unchanged.
        throws__2 tryResumeResult = delegate.tryResumeWithHandler((Unit) value, new ResumeHandler(lazyRef, this, 1));
        if (tryResumeResult != null) {
            WaiterCell.stateUpdater.set(lazyRef, null);
        }
        return tryResumeResult;
    }

    @Override
    public final CoroutineContext getContext() {
        return delegate.context;
    }

    @Override
    public final void completeResume(Object value, Function1 onCancellation) {
        WaiterCell.stateUpdater.set(lazyRef, null);
        ResumeHandler handler = new ResumeHandler(lazyRef, this, 0);
        delegate.completeResume((Unit) value, handler);
    }

    @Override
    public final void onCancellation(CoroutineBase cont, int index) {
        delegate.onCancellation(cont, index);
    }

    @Override
    public final void resumeWith(Object result) {
        ChannelSource source = delegate;
        source.resumeWith(result);
    }
}
