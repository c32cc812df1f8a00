package app.model

/** One persona of the robot list: its type (the chat's robot id), title, subtitle, badge status and RTL flip. */
data class RobotItem(
    val type: Int,
    val title: String,
    val subtitle: String,
    val status: Int,
    val flipped: Boolean
) {
    /** The item's identity for the list's diff: its type. */
    val id: Int get() = type

    /** The shown content for the list's diff: its subtitle. */
    val content: String get() = subtitle
}
