// Stand-in: R8 name of recyclerview's AdapterHelper.UpdateOp (package-private there), as the app's merged
// adapter callback (app.util6.TaggedValue) reads it: the command [for__3] (1 add, 2 remove, 4 update, 8 move),
// its start [new__3] and its count or target [case__2].
package androidx.recyclerview.widget

@Suppress("ClassName")
class for__2(@JvmField val for__3: Int, @JvmField val new__3: Int, @JvmField val case__2: Int)
