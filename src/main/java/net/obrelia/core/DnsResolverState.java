/*
 * Keeps a synchronized registry of DnsResolver objects and, on refresh, rebuilds a
 * name-to-resolver map and a chosen resolver name from them.
 */
package net.obrelia.core;

import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.logging.Logger;

public final class DnsResolverState {
    public static final Logger logger = Logger.getLogger(DnsResolverState.class.getName());
    public static DnsResolverState instance;
    public String resolverName = "unknown";
    public final LinkedHashSet resolvers = new LinkedHashSet();
    public ImmutableMap resolvedAddresses = ImmutableMap.of();

    /**
     * Every resolver is keyed as "dns", so only the first in set order is kept; any non-empty set
     * yields name "dns", and an empty set yields an empty map and "unknown".
     */
    public final synchronized void refresh() {
        HashMap map = new HashMap();
        String str = "unknown";
        int i = Integer.MIN_VALUE;
        Iterator it = this.resolvers.iterator();
        while (it.hasNext()) {
            DnsResolver dnsResolver = (DnsResolver) it.next();
            dnsResolver.getClass();
            DnsResolver dnsResolver2 = (DnsResolver) map.get("dns");
            if (dnsResolver2 == null) {
                map.put("dns", dnsResolver);
            }
            if (i < 5) {
                i = 5;
                str = "dns";
            }
        }
        this.resolvedAddresses = ImmutableMap.copyOf(map);
        this.resolverName = str;
    }
}
