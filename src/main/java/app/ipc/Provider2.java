/*
 * Minimal supplier interface that returns an untyped object from instance().
 */
package app.ipc;

public interface Provider2 {

    Object instance();
}
