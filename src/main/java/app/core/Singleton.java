/*
 * Enum with one constant, so the JVM creates exactly one INSTANCE.
 */
package app.core;

public enum Singleton {
    INSTANCE;
}
