/*
 * Empty abstract base type taken by CallCredentials when applying request metadata.
 */
package net.obrelia.core;

public abstract class Credentials {
}
