/*
 * Backs RandomDelegate with one java.util.Random per thread, created on that thread's first
 * delegate() call.
 */
package dalnovio

internal class ThreadLocalRandomHolder : RandomDelegate() {
    val threadLocalRandom = RandomThreadLocal()

    override fun delegate(): java.util.Random = threadLocalRandom.get()

    class RandomThreadLocal : ThreadLocal<java.util.Random>() {

        override fun initialValue(): java.util.Random = java.util.Random()
    }
}
