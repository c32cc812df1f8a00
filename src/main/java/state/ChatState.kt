package state

/** State shared by the chat screens: whether their list starts from its end. */
object ChatState {
    @JvmField
    val lock = Any()

    /** Whether the chat list is laid out from its end (set while a chat screen is open). */
    @JvmStatic
    var stackFromEnd: Boolean = false
}
