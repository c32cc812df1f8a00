package app.core;

/**
 * An {@link AbstractSync} implementation similar to {@link java.util.concurrent.locks.Lock
 * java.util.concurrent.locks.Lock}. It supports only trying acquire (without blocking) and
 * releasing the lock.
 */
public final class TryLockSync extends AbstractSync {
  /**
   * Acquire {@code lock} if its state is 0. If {@code lock} is being held, return {@code false}.
   */
  @Override
  public final boolean tryAcquire(AcquireState lock) {
    // The check and the set share the lock's monitor, so two callers can never both see state 0
    // and both acquire.
    synchronized (lock) {
      // if the lock is being held, just return
      if (lock.lockState != 0) {
        return false;
      }

      // optimistically lock it.
      lock.lockState = -1;
    }

    return true;
  }

  /** Release a lock. */
  @Override
  public final void release(AcquireState lock) {
    // Any caller can reset the state to 0; ownership is not checked.
    synchronized (lock) {
      lock.lockState = 0;
    }
  }
}
