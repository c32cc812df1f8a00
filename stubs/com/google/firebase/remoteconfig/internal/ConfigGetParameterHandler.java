// Stand-in for Firebase Remote Config's parameter reader (Remote Config is not served here): hands a
// read parameter's key and the values it was read from to a listener.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.common.util.BiConsumer;

public final class ConfigGetParameterHandler {
    @SuppressWarnings("unchecked")
    public static void for__3(BiConsumer listener, String key, ConfigContainer container) {
        listener.accept(key, container);
    }
}
