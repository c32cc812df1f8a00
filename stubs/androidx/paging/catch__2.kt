// Stand-in: R8 name of Paging 3's AsyncPagingDataDiffer (the served Paging 3 keeps it under its own name), with the members the
// app reads: [for__3] the item callback that compares items, [final__3] the load-state listeners.
package androidx.paging

import androidx.recyclerview.widget.DiffUtil
import java.util.concurrent.CopyOnWriteArrayList

@Suppress("ClassName")
class catch__2(@JvmField val for__3: DiffUtil.ItemCallback<Any?>) {
    @JvmField
    val final__3: CopyOnWriteArrayList<(throws__2) -> Unit> = CopyOnWriteArrayList()
}
