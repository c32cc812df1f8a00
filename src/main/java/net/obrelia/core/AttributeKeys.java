/*
 * Re-exposes the two attribute keys defined in ErrorFactory as public constants.
 */
package net.obrelia.core;

public abstract class AttributeKeys {
    public static final AttributeKey firstAttributeKey = ErrorFactory.firstKey;

    public static final AttributeKey secondAttributeKey = ErrorFactory.secondKey;
}
