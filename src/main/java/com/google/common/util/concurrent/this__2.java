/*
 * Runs one-time setup when the class loads: it builds an object with weak key strength, gets the
 * class logger, and creates a per-thread list holder.
 */
package com.google.common.util.concurrent;

import androidx.paging.abstract__2;

import resource.ResourceHelper;

import com.google.common.collect.c6_2;

import java.util.logging.Logger;

public abstract class this__2 {
    public static final Logger for__3;

    static {
        // Configures weak key strength, failing if a strength was already set
        abstract__2 refreshTokenContinuation = new abstract__2(1);
        // The check passes only while no strength is set yet; on failure the current value fills
        // the %s in the message.
        ResourceHelper.checkState("Key strength was already set to %s", (c6_2) refreshTokenContinuation.else__3, refreshTokenContinuation.else__3 == null);
        refreshTokenContinuation.else__3 = c6_2.WEAK;
        refreshTokenContinuation.new__3 = true;
        refreshTokenContinuation.try__3();
        for__3 = Logger.getLogger(this__2.class.getName());
        new for__2();
    }
}
