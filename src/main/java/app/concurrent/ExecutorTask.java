/*
 * Wraps a Runnable and picks how to run it from mode, set at construction: mode 0 first resets the
 * calling thread's priority, while any other mode catches Exception and logs it.
 */
package app.concurrent;

import app.db.ViewDimensions.AppContextHolder;

public final class ExecutorTask implements Runnable {
    public final int mode;

    public final Runnable task;

    public ExecutorTask(final int mode, final Runnable task) {
        this.mode = mode;
        this.task = task;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // Run at the default thread priority.
                android.os.Process.setThreadPriority(0);
                // Unlike the default branch, an exception from the task here reaches the executing
                // thread.
                this.task.run();
                break;

            default:
                try {
                    this.task.run();
                } catch (Exception e) {
                    AppContextHolder.logError("Executor");
                }
                break;
        }
    }
}
