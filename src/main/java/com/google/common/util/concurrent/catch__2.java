/*
 * Declares a future that also accepts listeners, each run on a given executor.
 */
package com.google.common.util.concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface catch__2 extends Future {
    void addListener(Runnable listener, Executor executor);
}
