/*
 * Marker interface that declares no methods, so it only tags implementing types.
 */
package app.state;

public interface Token {
}
