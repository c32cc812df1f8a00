// Stand-in: R8 name of gson's UnsafeAllocator holder: [for__3] makes an object of a class without calling a
// constructor. Hands on to gson.
package com.google.gson.internal

@Suppress("ClassName")
object static__2 {
    @JvmField
    val for__3: Allocator = Allocator()

    class Allocator {
        fun for__3(type: Class<*>): Any = UnsafeAllocator.INSTANCE.newInstance(type)
    }
}
