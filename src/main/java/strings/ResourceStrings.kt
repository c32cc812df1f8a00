package strings

import resource.ResourceHelper

/** The app's strings under the name the language screen reads them by: [ResourceHelper.getString]. */
object ResourceStrings {
    @JvmStatic
    fun getString(id: Int): String = ResourceHelper.getString(id)
}
