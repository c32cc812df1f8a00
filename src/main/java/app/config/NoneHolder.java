/*
 * Stateless class whose shared instance is created when the class loads.
 */
package app.config;

public final class NoneHolder {
    public static final NoneHolder INSTANCE = new NoneHolder();
}
