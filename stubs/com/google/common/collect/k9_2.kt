// Stand-in: R8-renamed internals of Guava's tables as the merged hub app.util6.TaggedValue reads them
// (k9_2's [k9_2.super__3] is an o9_2, whose [o9_2.throw__3] is the table p9_2). Nothing in the app creates one.
package com.google.common.collect

@Suppress("ClassName")
class k9_2(@JvmField val super__3: Any?)

@Suppress("ClassName")
class o9_2(@JvmField val throw__3: Any?)

@Suppress("ClassName")
typealias p9_2 = Table<Any?, Any?, Any?>
