/*
 * Abstract factory creating a transport stream for a server address and headers.
 */
package net.obrelia.core;

public abstract class TransportFactory {
    public abstract SwitchMapBase newTransportStream(ServerAddress targetServerAddress, Metadata headers);
}
