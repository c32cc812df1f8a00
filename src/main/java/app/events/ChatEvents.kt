package app.events

import kotlinx.coroutines.flow.MutableSharedFlow

/** Events between the chat screens: [refreshFlag] asks the chat list to load again. */
object ChatEvents {
    @JvmField
    val refreshFlag = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
}
