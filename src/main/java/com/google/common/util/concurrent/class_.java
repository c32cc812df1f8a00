/*
 * Wraps another thread factory, renaming each thread it makes and setting its daemon flag before
 * returning it; a null name format or a null daemon flag leaves that property as the delegate set
 * it.
 */
package com.google.common.util.concurrent;

import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class class_ implements ThreadFactory {
    public final Boolean super__3;
    public final ThreadFactory class__2;
    public final String const__3;
    /**
     * Counter supplied by the caller and read only when a name format is set.
     */
    public final AtomicLong final__3;

    public class_(ThreadFactory delegate, String nameFormat, AtomicLong atomicLong, Boolean daemon) {
        this.class__2 = delegate;
        this.const__3 = nameFormat;
        this.final__3 = atomicLong;
        this.super__3 = daemon;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread newThread = this.class__2.newThread(runnable);
        // A delegate that returns no thread causes a NullPointerException here rather than a null
        // result.
        Objects.requireNonNull(newThread);
        // Names the thread from the format and a running count when a format is set
        String str = this.const__3;
        if (str != null) {
            Object[] objArr = new Object[1];
            AtomicLong atomicLong = this.final__3;
            Objects.requireNonNull(atomicLong);
            // getAndIncrement numbers threads from the counter's starting value: a counter at 0
            // and format "worker-%d" give worker-0, then worker-1, with Locale.ROOT keeping the
            // digits the same under any default locale.
            objArr[0] = atomicLong.getAndIncrement();
            newThread.setName(String.format(Locale.ROOT, str, objArr));
        }
        Boolean bool = this.super__3;
        if (bool != null) {
            newThread.setDaemon(bool);
        }
        return newThread;
    }
}
