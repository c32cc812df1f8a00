/*
 * Stateless class whose shared instance is created when the class loads.
 */
package app.config;

public final class UnitHolder {
    public static final UnitHolder INSTANCE = new UnitHolder();
}
