/*
 * Serves as the invocation handler for fallback ad proxies: each call's reply is chosen from its
 * return type. Void calls matching either void-method list go to
 * DynamicLoaderFallback.reportError. Calls that return objects also record links between proxies,
 * ads and listeners in new__3, else__3 and the shared
 * DynamicLoaderFallback.sApiProxyToAdListenersMap.
 */
package com.facebook.ads.internal.dynamicloading;

import com.facebook.ads.Ad;
import com.facebook.ads.AdListener;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

// Answers calls with default values while keeping track of ads and their listeners.
public final class else__2 implements InvocationHandler {
    /**
     * Maps a proxy or call argument to its Ad; written by object-returning calls and passed to
     * reportError on void calls.
     */
    public final HashMap new__3;
    public final ArrayList case__2;
    public final Method break__3;
    public final ArrayList goto__3;
    public final Method catch__3;
    /**
     * Maps each proxy returned by a goto__3 method back to the proxy it was obtained from.
     */
    public final HashMap else__3;
    public final ArrayList for__3;
    public final ArrayList try__3;
    public final ArrayList this__3;

    /**
     * The constructor arguments come in a different order from the fields. Lists are matched
     * through DynamicLoaderFallback.equalsMethods rather than by identity.
     */
    public else__2(ArrayList voidMethodsFirst, HashMap adsByProxy, ArrayList voidMethodsSecond, ArrayList listenerMethods, HashMap proxiesByArg, ArrayList proxyMethods, ArrayList adMethods, Method loadAdMethod, Method showAdMethod) {
        this.for__3 = voidMethodsFirst;
        this.new__3 = adsByProxy;
        this.try__3 = voidMethodsSecond;
        this.case__2 = listenerMethods;
        this.else__3 = proxiesByArg;
        this.goto__3 = proxyMethods;
        this.this__3 = adMethods;
        this.break__3 = loadAdMethod;
        this.catch__3 = showAdMethod;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) {
        if (method.getReturnType().isPrimitive()) {
            if (method.getReturnType().equals(Void.TYPE)) {
                // The scan stops at the first match whose reportError returns true; a false result
                // keeps scanning, so a later duplicate entry is tried again.
                Iterator it = this.for__3.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    } else if (DynamicLoaderFallback.equalsMethods(method, (Method) it.next())) {
                        if (DynamicLoaderFallback.reportError(proxy, this.new__3)) {
                            break;
                        }
                    }
                }
                // The second list is scanned even when the first already reported.
                Iterator it2 = this.try__3.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        break;
                    }
                    if (DynamicLoaderFallback.equalsMethods(method, (Method) it2.next()) && DynamicLoaderFallback.reportError(proxy, this.new__3)) {
                        break;
                    }
                }
            } else {
                // A new primitive array starts zeroed, so element 0 is the type's default, e.g.
                // int gives 0 boxed as Integer and boolean gives false.
                return Array.get(Array.newInstance(method.getReturnType(), 1), 0);
            }
        } else if (method.getReturnType().equals(String.class)) {
            return "";
        } else {
            Object result;
            // Methods returning the proxy's own first interface hand back the same proxy, so
            // chained calls stay on one object. Any other type gets a new proxy that shares this
            // handler and its maps.
            if (method.getReturnType().equals(proxy.getClass().getInterfaces()[0])) {
                result = proxy;
            } else {
                result = Proxy.newProxyInstance(DynamicLoaderFallback.class.getClassLoader(), new Class[]{method.getReturnType()}, this);
            }
            Iterator it = this.case__2.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                } else if (DynamicLoaderFallback.equalsMethods(method, (Method) it.next())) {
                    // The listener is keyed by the proxy this one was derived from, looked up in
                    // else__3; only the first matching method is used.
                    DynamicLoaderFallback.sApiProxyToAdListenersMap.put(this.else__3.get(proxy), (AdListener) args[0]);
                    break;
                }
            }
            Iterator it2 = this.goto__3.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    break;
                } else if (DynamicLoaderFallback.equalsMethods(method, (Method) it2.next())) {
                    // There is no break here, so repeated matches rewrite the same entry.
                    this.else__3.put(result, proxy);
                }
            }
            Iterator it3 = this.this__3.iterator();
            while (true) {
                if (!it3.hasNext()) {
                    break;
                } else if (DynamicLoaderFallback.equalsMethods(method, (Method) it3.next())) {
                    // Every Ad argument is written under the same key, so with several Ads the
                    // last one wins.
                    for (Object arg : args) {
                        if (arg instanceof Ad) {
                            this.new__3.put(result, (Ad) arg);
                        }
                    }
                }
            }
            if (DynamicLoaderFallback.equalsMethods(method, this.break__3)) {
                // For break__3 and catch__3 the second argument is keyed to the Ad in the first,
                // e.g. a call with (ad, config) maps config to ad.
                this.new__3.put(args[1], (Ad) args[0]);
            }
            if (DynamicLoaderFallback.equalsMethods(method, this.catch__3)) {
                this.new__3.put(args[1], (Ad) args[0]);
            }
            return result;
        }
        // Void methods end here; the proxy ignores the null returned for a void method.
        return null;
    }
}
