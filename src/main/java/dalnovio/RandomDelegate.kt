package dalnovio

import kotlin.random.Random

/**
 * Provides common implementation of the [Random] class when backed by a delegate instance of [java.util.Random].
 */
internal abstract class RandomDelegate : Random() {
    /** Returns the delegate instance, to which all the work is delegated. */
    abstract fun delegate(): java.util.Random

    final override fun nextBits(bitCount: Int): Int =
        (-bitCount shr 31) and (delegate().nextInt() ushr (32 - bitCount))

    final override fun nextBoolean(): Boolean = delegate().nextBoolean()

    final override fun nextBytes(array: ByteArray): ByteArray =
        array.apply { delegate().nextBytes(array) }

    final override fun nextDouble(): Double = delegate().nextDouble()

    final override fun nextFloat(): Float = delegate().nextFloat()

    final override fun nextInt(): Int = delegate().nextInt()

    final override fun nextInt(until: Int): Int = delegate().nextInt(until)

    final override fun nextLong(): Long = delegate().nextLong()
}
