/*
 * Looks up a proxy for a target address and may throw UnknownHostException while resolving it.
 */
package net.obrelia.core;

import io.grpc.ProxiedSocketAddress;

import java.net.InetSocketAddress;
import java.net.UnknownHostException;

public interface ProxyDetector {
    ProxiedSocketAddress detectProxy(InetSocketAddress targetServerAddress) throws UnknownHostException;
}
