/*
 * Stateless class whose shared instance is created when the class loads.
 */
package app.config;

public final class Marker {
    public static final Marker INSTANCE = new Marker();
}
