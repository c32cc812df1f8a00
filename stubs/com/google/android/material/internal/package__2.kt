// Stand-in: R8 name of material's ViewUtils.RelativePadding: a view's padding at its start, top, end and
// bottom.
package com.google.android.material.internal

@Suppress("ClassName")
class package__2(@JvmField var start: Int, @JvmField var top: Int, @JvmField var end: Int, @JvmField var bottom: Int)
