package androidx.room.util

import app.chat.store.Message2
import com.belralin.chatgptassist.ui.explore.data.ExploreType

/**
 * R8-merged comparator that picks its order by kind: 11 orders messages as they were stored;
 * 6 and 7 order the explore categories (tabs and pages) by their position.
 */
class case_(private val kind: Int) : Comparator<Any> {
    override fun compare(a: Any, b: Any): Int = when (kind) {
        6, 7 -> (a as ExploreType).position.compareTo((b as ExploreType).position)
        else -> (a as Message2).sequence.compareTo((b as Message2).sequence)
    }
}
