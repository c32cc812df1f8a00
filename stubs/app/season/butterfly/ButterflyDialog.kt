package app.season.butterfly

import android.content.Context

/**
 * The Butterfly router's request builder under the names the chat screen's notices use; each hands
 * on to [Butterfly] (see Butterfly.kt).
 */
object ButterflyDialog {
    /** How the destination comes in. */
    enum class Transition { IN }

    @JvmStatic
    fun create(route: String): AgileTransition = Butterfly.agile(route)

    /** Opens the destination registered for the request's route; false when none is. */
    @JvmStatic
    fun show(request: AgileTransition, context: Context): Boolean = Butterfly.navigate(request, context)
}

fun AgileTransition.setTransition(transition: ButterflyDialog.Transition) = new__3(new__2.native__3)

fun AgileTransition.setAnimIn(anim: Int) = try__3(anim)

fun AgileTransition.setAnimOut(anim: Int) = case__2(anim)

fun AgileTransition.put(param: Pair<String, Any?>) = goto__3(param)
