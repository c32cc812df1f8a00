/*
 * Gives each thread its own empty ArrayList with initial capacity three, created on that thread's
 * first access.
 */
package com.google.common.util.concurrent;

import com.google.common.collect.u_2;

import java.util.ArrayList;

public final class for__2 extends ThreadLocal {
    @Override
    public final Object initialValue() {
        u_2.class__2(3, "initialArraySize");
        return new ArrayList(3);
    }
}
