/*
 * Abstract illegal-state exception type that holds shared constants: an empty stack trace and the
 * class names of three types in this package.
 */
package com.google.common.util.concurrent;

import com.google.common.collect.ImmutableSet;

public abstract class new__2 extends IllegalStateException {
    static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];
    static final ImmutableSet<String> EXCLUDED_CLASS_NAMES = ImmutableSet.of(this__2.class.getName(), new__2.class.getName(), try__2.class.getName());
}
