// Stand-in: R8 name of a Paging 3 internal, with the members that the app reads: a running reduce's state
// ([final__3] gets each indexed value, [const__3] keeps the last one), and in the merged paging block
// (androidx.paging.while__2 kind 0) its page source [const__3] and the job started once the pages are read
// [throw__3].
package androidx.paging

import kotlinx.coroutines.flow.MutableSharedFlow

@Suppress("ClassName")
class import__2(@JvmField val final__3: MutableSharedFlow<*>?, @JvmField val const__3: Any?) {
    @JvmField
    var throw__3: Any? = null
}
