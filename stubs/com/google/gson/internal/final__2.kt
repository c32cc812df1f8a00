// Stand-in: R8 name of gson's ObjectConstructor as the app's merged hubs implement it: [switch__3] makes a
// new object.
package com.google.gson.internal

@Suppress("ClassName")
interface final__2<T> {
    fun switch__3(): T
}
