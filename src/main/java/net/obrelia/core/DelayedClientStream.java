/*
 * Empty subclass whose instances ClientStream.isReady reports as not ready.
 */
package net.obrelia.core;

public abstract class DelayedClientStream extends ClientStream {
}
