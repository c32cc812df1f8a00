/*
 * Runs one channel step chosen by its action code: 0 sets the shutdown flag, 1 clears it, and any
 * other value finishes shutting down the owning ChannelImpl.
 */
package app.core;

import j1.DynamicImpl;
import resource.ResourceHelper;

/** Sets or clears the shutdown flag, or completes the shutdown of the owning channel. */
public final class ShutdownTask implements Runnable {

  public final int action;
  public final DynamicImpl channel;

  public ShutdownTask(DynamicImpl channel, int j) {
    this.action = j;
    this.channel = channel;
  }

  @Override
  public final void run() {
    switch (this.action) {
      case 0:
        this.channel.setShutdown(true);
        return;
      case 1:
        this.channel.setShutdown(false);
        return;
      default:
        ChannelImpl channel = (ChannelImpl) this.channel.owner;
        // Checks that the owner's closed flag is already set before marking shutdown as requested
        // and running termination, shutdown and cleanup in that order.
        ResourceHelper.checkState(channel.closed.get(), "Channel must have been shut down");
        channel.shutdownRequested = true;
        channel.maybeTerminate(false);
        ChannelImpl.tryShutdown(channel);
        ChannelImpl.cleanup(channel);
      }
  }

}
