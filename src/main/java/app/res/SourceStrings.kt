package app.res

import resource.ResourceHelper

/** The string of this resource id: [ResourceHelper.getString]. */
fun Int.getSourceString(): String = ResourceHelper.getString(this)
