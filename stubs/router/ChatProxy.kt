package router

import app.season.butterfly.AgileTransition
import app.season.butterfly.Butterfly

/** Stand-in for the router's request builder under the name the app calls it by. */
object ChatProxy {
    @JvmStatic
    fun createTransition(route: String): AgileTransition = Butterfly.agile(route)
}
