/*
 * Pairs a way to hand an object in with a way to create one.
 */
package app.core;

public interface ObjectSlot {
    void accept(Object obj);

    Object create();
}
