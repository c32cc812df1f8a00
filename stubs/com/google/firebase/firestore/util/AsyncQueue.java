// Stand-in for Cloud Firestore, which is not served here and which no job of the app reaches: the queue's task bodies.
package com.google.firebase.firestore.util;

import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Semaphore;

public final class AsyncQueue {
    /** Runs [task], keeps what it throws in [failure], then releases [done]. */
    public static void new__3(Runnable task, Throwable[] failure, Semaphore done) {
        try {
            task.run();
        } catch (Throwable t) {
            failure[0] = t;
        } finally {
            done.release();
        }
    }

    /** Completes [source] with what [task] returns, or with what it throws. */
    @SuppressWarnings("unchecked")
    public static void try__3(Callable task, Executor executor, TaskCompletionSource source) {
        try {
            source.setResult(task.call());
        } catch (Exception e) {
            source.setException(e);
            throw new RuntimeException(e);
        }
    }
}
