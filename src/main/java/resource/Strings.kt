package resource

/** The app's string [id] ([ResourceHelper.getString]). */
fun string(id: Int): String = ResourceHelper.getString(id)
