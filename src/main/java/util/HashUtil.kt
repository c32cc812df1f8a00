package util

/** String helpers that the renamed library code calls to build its messages and names. */
object HashUtil {
    /** [prefix] + [first] + [middle] + [second] + [suffix], open for more appends. */
    @JvmStatic
    fun buildMessage(first: Int, prefix: String, second: Int, middle: String, suffix: String): StringBuilder =
        StringBuilder(prefix).append(first).append(middle).append(second).append(suffix)

    /** [name] with [suffix] joined on. */
    @JvmStatic
    fun hash(name: String, suffix: String): String = name + suffix
}
