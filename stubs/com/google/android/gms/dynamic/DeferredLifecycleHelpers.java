// Stand-in: Google Play services' DeferredLifecycleHelper fields (private there) that the app's merged delegate
// callback sets once the delegate exists: the delegate, the pending steps and the state saved before; each is
// reached by reflection.
package com.google.android.gms.dynamic;

import java.lang.reflect.Field;
import java.util.LinkedList;

public final class DeferredLifecycleHelpers {
    private DeferredLifecycleHelpers() {
    }

    private static Field field(String name) throws NoSuchFieldException {
        Field f = DeferredLifecycleHelper.class.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    public static void setDelegate(DeferredLifecycleHelper helper, LifecycleDelegate delegate) {
        try {
            field("zaa").set(helper, delegate);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static LinkedList pending(DeferredLifecycleHelper helper) {
        try {
            LinkedList list = (LinkedList) field("zac").get(helper);
            return list != null ? list : new LinkedList();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Drops the state saved before the delegate existed. */
    public static void clearSavedState(DeferredLifecycleHelper helper) {
        try {
            field("zab").set(helper, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
