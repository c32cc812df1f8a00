/*
 * Sends a task's start and stop callbacks to one of three target types, chosen by kind, and casts
 * the shared target field to match. For stream and error-listener targets, start passes true and
 * stop passes false to the same hook.
 */
package app.core;

import net.obrelia.core.ActionTarget;
import transport.okhttp.ErrorListener;

/** Runs the start and stop hooks for one of several targets, chosen by kind. */
public final class DeferredAction extends BaseTask {

  /**
   * 0 means the target is a PendingStream, 1 a ChannelImpl, and any other value an ErrorListener;
   * a target of the wrong type fails with ClassCastException when start or stop runs.
   */
  public final int kind;
  public final ActionTarget target;

  public DeferredAction(ActionTarget target, int i) {
    super(0);
    this.kind = i;
    this.target = target;
  }

  @Override
  public final void start() {
    switch (this.kind) {
      case 0:
        PendingStream stream = (PendingStream) this.target;
        ((ChannelContext) stream.owner.channelRef).transport.manager.finishStream(stream, true);
        return;
      case 1:
         ((ChannelImpl) this.target).run();
         return;
      default:
         ((ErrorListener) this.target).log.report(true);
         return;
    }
  }

  @Override
  public final void stop() {
    switch (this.kind) {
      case 0:
        PendingStream stream = (PendingStream) this.target;
        ((ChannelContext) stream.owner.channelRef).transport.manager.finishStream(stream, false);
        return;
      case 1:
         ChannelImpl channel = (ChannelImpl) this.target;
         // Skips teardown when the channel's closed flag is already set, so an already closed
         // channel is not torn down a second time.
         if (!channel.closed.get()) {
           channel.tearDown();
         }
         return;
      default:
         ((ErrorListener) this.target).log.report(false);
         return;
    }
  }
}
