/*
 * Contract giving an availability test and an integer weight for an options object.
 */
package net.obrelia.core;

public interface Weighted {
    boolean isAvailable(Object options);

    int getWeight(Object options);
}
