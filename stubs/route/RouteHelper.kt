package route

import android.os.Bundle
import app.season.butterfly.AgileTransition
import app.season.butterfly.Butterfly

/** Stand-in for the Butterfly router's request builder and bundle helper under the names the app calls them by. */
object RouteHelper {
    @JvmStatic
    fun destination(route: String): AgileTransition = Butterfly.agile(route)

    @JvmStatic
    fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)
}
