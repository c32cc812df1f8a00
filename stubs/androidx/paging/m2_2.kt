// Stand-in: R8 name of Paging 3's PlaceholderPaddedDiffResult (the served Paging 3 keeps it under its own name): the diff
// [for__3] and whether the two lists share any item [new__3].
package androidx.paging

import androidx.recyclerview.widget.new__2

@Suppress("ClassName")
class m2_2(@JvmField val for__3: new__2.Result, @JvmField val new__3: Boolean)
