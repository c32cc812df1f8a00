package state

import app.events.ChatEvents

/** The app's state events: [stateFlow] says that a chat has new messages (for the chat list). */
object AppStateHolder {
    @JvmStatic
    val stateFlow
        get() = ChatEvents.refreshFlag
}
