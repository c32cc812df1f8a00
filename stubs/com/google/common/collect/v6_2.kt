// Stand-in: an R8-renamed Guava map entry as the merged hub request.CallbackAdapter makes it: [entry] seen
// through [owner]. Nothing in the app asks the hub for one.
package com.google.common.collect

@Suppress("ClassName")
class v6_2(@JvmField val entry: Map.Entry<*, *>, @JvmField val owner: Any?) : Map.Entry<Any?, Any?> {
    override val key: Any? get() = entry.key

    override val value: Any? get() = entry.value
}
