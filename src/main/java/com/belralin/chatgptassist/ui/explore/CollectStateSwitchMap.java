/*
 * Maps each CollectState constant's ordinal to a fixed case number from 1 to 4, so a switch over
 * the enum uses stable numbers even if the order of the constants changes.
 */
package com.belralin.chatgptassist.ui.explore;

import com.belralin.chatgptassist.ui.explore.data.CollectState;

public abstract class CollectStateSwitchMap {
    public static final int[] $SwitchMap$com$belralin$chatgptassist$ui$explore$data$CollectState;

    static {
        // The array is sized by the enum's own count so every ordinal indexes it, and constants
        // not listed keep 0.
        int[] switchMap = new int[CollectState.values().length];
        try {
            switchMap[CollectState.CollectByUsually.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[CollectState.CollectByProcessed.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[CollectState.NotCollectByProcessed.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[CollectState.NotCollectByUsually.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$belralin$chatgptassist$ui$explore$data$CollectState = switchMap;
    }
}
