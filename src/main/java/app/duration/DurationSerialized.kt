/*
 * Holds a seconds count and a nanoseconds part for Java externalization. writeExternal writes a
 * long and then an int, and readExternal must read them back in that same order. readResolve then
 * returns an Instant built from the two values in place of this holder.
 */
package app.duration

import java.io.Externalizable
import java.io.ObjectInput
import java.io.ObjectOutput
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

class DurationSerialized :
    Externalizable {
    private var seconds: Long = 0
    private var nanos = 0

    @OptIn(ExperimentalTime::class)
    private fun readResolve(): Any {
        return Instant.fromEpochSeconds(seconds, nanos)
    }

    @Throws(java.io.IOException::class)
    override fun readExternal(input: ObjectInput) {
        seconds = input.readLong()
        nanos = input.readInt()
    }

    @Throws(java.io.IOException::class)
    override fun writeExternal(output: ObjectOutput) {
        output.writeLong(seconds)
        output.writeInt(nanos)
    }

    companion object {
        private const val serialVersionUID = 0L
    }
}
