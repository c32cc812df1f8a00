/*
 * Snapshots one Message2 for a BaseHolder list, taking title from imageUri and flags from
 * modelType, with extra supplied by the caller.
 */
package app.base

import app.chat.store.Message2

class GuideItemWithTitle(message: Message2,extra:Int): BaseHolder() {
    val position = message.sequence
    val text = message.text
    val style= message.who
    val timestamp= message.timeStamp
    val lines= message.state
    val title= message.imageUri
    val flags = message.modelType
    val extra = extra
}
