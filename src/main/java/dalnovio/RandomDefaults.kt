/*
 * Declares an empty internal class that has no members or state.
 */
package dalnovio

internal class RandomDefaults
