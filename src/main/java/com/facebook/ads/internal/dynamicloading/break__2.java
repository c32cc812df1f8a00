package com.facebook.ads.internal.dynamicloading;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

// Creates recording proxies; the last method called on one is kept in for__3.
public final class break__2 {
    public Method for__3;
    public final this__2 new__3 = new this__2(this, 0);

    public final Object for__3(Class cls) {
        // Calls on the returned proxy go to new__3, which records the method, except toString,
        // here.
        return cls.cast(Proxy.newProxyInstance(DynamicLoaderFallback.class.getClassLoader(), new Class[]{cls}, this.new__3));
    }
}
