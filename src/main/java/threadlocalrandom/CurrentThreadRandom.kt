/*
 * Implements Kotlin's Random over ThreadLocalRandom.current(), looked up afresh on each call so
 * each thread draws from its own generator. The range overloads forward to ThreadLocalRandom's
 * bounded methods.
 */
package threadlocalrandom

import java.util.concurrent.ThreadLocalRandom
import dalnovio.RandomDelegate

internal class CurrentThreadRandom: RandomDelegate() {

    /** Returns a [ThreadLocalRandom]. */
    override fun delegate(): java.util.Random = ThreadLocalRandom.current()

    override fun nextInt(from: Int, until: Int): Int = ThreadLocalRandom.current().nextInt(from, until)

    override fun nextLong(from: Long, until: Long): Long = ThreadLocalRandom.current().nextLong(from, until)

    override fun nextDouble(until: Double): Double = ThreadLocalRandom.current().nextDouble(until)

    override fun nextLong(until: Long): Long = ThreadLocalRandom.current().nextLong(until)
}
