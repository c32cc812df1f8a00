package app.util

import app.ext.getCornIconFromID

/** Static lookups of the chat lists. */
object StaFun {
    /** The icon of the prompt robot [robotId] (ids from 500 up). */
    @JvmStatic
    fun robotIconRes(robotId: Int): Int = getCornIconFromID(robotId)
}
