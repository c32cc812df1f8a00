package androidx.room.util

import app.chat.store.Message2

/** R8-merged comparator that picks its order by kind: 11 orders messages as they were stored. */
class case_(private val kind: Int) : Comparator<Message2> {
    override fun compare(a: Message2, b: Message2): Int = a.sequence.compareTo(b.sequence)
}
