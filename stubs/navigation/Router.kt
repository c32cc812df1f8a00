package navigation

import app.season.butterfly.AgileTransition
import app.season.butterfly.Butterfly

/** Stand-in for the Butterfly router's request builder under the name the app calls it by. */
object Router {
    @JvmStatic
    fun request(route: String): AgileTransition = Butterfly.agile(route)
}
