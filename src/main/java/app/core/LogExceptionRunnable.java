/*
 * Wraps a Runnable so anything it throws is logged at SEVERE with the delegate's description, then
 * rethrown.
 */
package app.core;

import java.util.logging.Level;
import java.util.logging.Logger;

/** Logs exceptions thrown by the target runnable. */
public final class LogExceptionRunnable implements Runnable {
  public static final Logger logger = Logger.getLogger(LogExceptionRunnable.class.getName());

  public final Runnable delegate;

  public LogExceptionRunnable(Runnable delegate) {
    this.delegate = delegate;
  }

  @Override public final void run() {
    try {
      delegate.run();
    } catch (Throwable t) {
      logger.log(Level.SEVERE, "Exception while executing runnable " + delegate, t);
      Object context = m5.StaticContext.context;
      // RuntimeExceptions and Errors are rethrown as they are; any other throwable cannot be
      // thrown from run(), so it is wrapped in an AssertionError.
      if (t instanceof RuntimeException) {
        throw (RuntimeException) t;
      } else {
        if (t instanceof Error) {
          throw (Error) t;
        } else {
          throw new AssertionError(t);
        }
      }
    }
  }

  @Override public final String toString() {
    return "LogExceptionRunnable(" + delegate + ")";
  }
}
