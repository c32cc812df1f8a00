/*
 * Final BaseState subclass that adds no members and inherits all of its behaviour.
 */
package app.util4;

public final class DefaultState extends BaseState {
}
