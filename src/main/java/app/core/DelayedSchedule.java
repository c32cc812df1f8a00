/*
 * Two-step deadline callback for a ScheduledLoop. Any nonzero kind runs from the scheduler and
 * hands a kind 0 instance to the owner's executor. Kind 0 then either reschedules or fires the
 * owner's task.
 */
package app.core;

import java.util.concurrent.TimeUnit;

public final class DelayedSchedule implements Runnable {
  public final int kind;
  public final ScheduledLoop owner;

  public DelayedSchedule(final ScheduledLoop owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0:
      {
        ScheduledLoop owner1 = owner;
        // A loop that is no longer scheduled only drops its future.
        if (!owner1.scheduled) {
          owner1.future = null;
        } else {
          // Example: deadline 1,000 ns and clock 400 ns gives 600 ns, so a new callback is
          // scheduled for 600 ns; zero or less fires.
          long delayNanos = owner1.deadlineNanos - owner1.clock.nanoTime();
          // The timer is still due later, reschedule a new callback.
          if (delayNanos > 0) {
            owner1.future =
                owner1.scheduler.schedule(new DelayedSchedule(owner1, 1), delayNanos, TimeUnit.NANOSECONDS);
          } else {
            // Fire the timer.
            owner1.scheduled = false;
            // State is reset before task.run(), so a throwing task still leaves the loop
            // unscheduled.
            owner1.future = null;
            owner1.task.run();
          }
        }
        break;
      }
      default:
      {
        ScheduledLoop owner1 = owner;
        owner1.executor.execute(new DelayedSchedule(owner1, 0));
        break;
      }
    }
  }
}
