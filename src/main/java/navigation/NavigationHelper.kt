package navigation

import app.season.butterfly.AgileTransition
import app.season.butterfly.Butterfly

/** Starts a router request for a route (see [Butterfly]). */
object NavigationHelper {
    @JvmStatic
    fun route(route: String): AgileTransition = Butterfly.agile(route)
}

/** [NavigationHelper.route] under the name the rewarded-ad screen uses. */
fun findTransition(route: String): AgileTransition = Butterfly.agile(route)
