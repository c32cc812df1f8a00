// Stand-in: R8 name of Paging 3's PagingDataPresenter (the served Paging 3 keeps it under its own name), with the members that the
// app's page-event block (androidx.paging.while__2 kind 5) reads: its scope [for__3], whether it is
// presenting [class__2], its load states [else__3], its page store [case__2], its hint receiver [new__3],
// its listeners [goto__3] and its state ([break__3], [catch__3]). The app's paging adapters are the
// stand-ins in this folder, which need no presenter: nothing creates one, and its work is left abstract.
package androidx.paging

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.Continuation

@Suppress("ClassName")
abstract class this__2(@JvmField val for__3: CoroutineScope) {
    @JvmField
    val class__2: MutableStateFlow<Boolean> = MutableStateFlow(false)

    @JvmField
    val else__3: p_2 = p_2()

    abstract val case__2: PageStore

    @JvmField
    var new__3: HintReceiver? = null

    @JvmField
    val goto__3: CopyOnWriteArrayList<Function0<*>> = CopyOnWriteArrayList()

    @JvmField
    var break__3: Boolean = false

    @JvmField
    var catch__3: Int = 0

    /** Applies a page store [update] (in its compiled form, the caller's continuation last). */
    abstract fun try__3(update: Any?, completion: Continuation<*>): Any?

    /** Presents a new list (in its compiled form, the caller's continuation last). */
    abstract fun presentNewList(
        pages: List<*>?, placeholdersBefore: Int, placeholdersAfter: Int, dispatchLoadStates: Boolean,
        sourceLoadStates: l_2?, mediatorLoadStates: l_2?, hintReceiver: Any?, completion: Continuation<*>
    ): Any?

    /** The loaded pages: [else__3] turns an event into an update, [try__3] and [new__3] are the placeholders
     * before and the count of loaded items, [for__3] the viewport hint at an index. */
    abstract class PageStore {
        abstract val try__3: Int
        abstract val new__3: Int

        abstract fun else__3(event: a0_2): Any?

        abstract fun for__3(index: Int): Any?
    }

    fun interface HintReceiver {
        fun const__3(hint: Any?)
    }

    companion object {
        @JvmStatic
        fun for__3(
            presenter: this__2, pages: List<*>?, placeholdersBefore: Int, placeholdersAfter: Int,
            dispatchLoadStates: Boolean, sourceLoadStates: l_2?, mediatorLoadStates: l_2?, hintReceiver: Any?,
            completion: Continuation<*>
        ): Any? = presenter.presentNewList(
            pages, placeholdersBefore, placeholdersAfter, dispatchLoadStates, sourceLoadStates,
            mediatorLoadStates, hintReceiver, completion
        )
    }
}
