package res

import resource.ResourceHelper

/** The app's strings (see [ResourceHelper.getString]). */
object ResourceStrings {
    @JvmStatic
    fun getString(id: Int): String = ResourceHelper.getString(id)
}
