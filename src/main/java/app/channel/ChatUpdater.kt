package app.channel

/** Told each time a flow it follows sends (its values are Unit: only the event counts). */
fun interface ChatUpdater {
    fun accept(value: Unit)
}
