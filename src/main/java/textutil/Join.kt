package textutil

/** The parts, one after the other. */
fun join(vararg parts: CharSequence?): String = parts.joinToString("") { it ?: "" }
