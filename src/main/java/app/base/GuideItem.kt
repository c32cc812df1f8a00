/*
 * Copies one Message2's fields into read-only properties under different names (style from who,
 * lines from state, flags from jsonPosition) for a BaseHolder list.
 */
package app.base

import app.chat.store.Message2

class GuideItem(message: Message2): BaseHolder() {
    val position = message.sequence
    val text = message.text
    val style= message.who
    val timestamp= message.timeStamp
    val lines= message.state
    val priority= message.talkType
    val flags = message.jsonPosition
    val extra = message.modelType
}
