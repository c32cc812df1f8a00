package routing

import app.season.butterfly.AgileTransition
import app.season.butterfly.Butterfly

/** Stand-in for the Butterfly router's request builder under the name the explore screen calls it by. */
object RouteFactory {
    @JvmStatic
    fun createRequest(route: String): AgileTransition = Butterfly.agile(route)
}
