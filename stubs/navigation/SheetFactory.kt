package navigation

import app.season.butterfly.AgileTransition
import app.season.butterfly.Butterfly

/** Stand-in for the Butterfly router's request builder under the name the settings page calls it by. */
object SheetFactory {
    @JvmStatic
    fun create(route: String): AgileTransition = Butterfly.agile(route)
}
