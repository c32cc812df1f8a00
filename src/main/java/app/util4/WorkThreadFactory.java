/*
 * Creates threads whose names are built from a prefix, fixed at construction, plus a running
 * count. Passing true selects "WM.task-" and false selects "androidx.work-".
 */
package app.util4;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class WorkThreadFactory implements ThreadFactory {
    public final boolean useWorkPrefix;
    /**
     * Starts at 0 and is incremented before use, so the first thread gets 1 and the second gets 2.
     * The atomic increment keeps numbers distinct across concurrent calls.
     */
    public final AtomicInteger threadCount = new AtomicInteger(0);

    public WorkThreadFactory(boolean z) {
        this.useWorkPrefix = z;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        String prefix = this.useWorkPrefix ? "WM.task-" : "androidx.work-";
        return new Thread(runnable,
                com.google.android.gms.internal.measurement.for__2.while__3(prefix).append(this.threadCount.incrementAndGet())
                .toString());
    }
}
