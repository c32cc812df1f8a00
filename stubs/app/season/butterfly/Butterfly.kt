package app.season.butterfly

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.core.os.bundleOf

/**
 * Stand-in for the Butterfly router: [agile] starts a request for a route, [this__2.for__3] opens
 * the destination registered for that route. The app's own routes are hidden strings, so the app
 * registers none and its requests end here, logged.
 */
object Butterfly {
    private val destinations = HashMap<String, Class<*>>()

    @JvmStatic
    fun register(route: String, destination: Class<*>) {
        synchronized(destinations) { destinations[route] = destination }
    }

    @JvmStatic
    fun agile(route: String): AgileTransition = AgileTransition(route)

    /** Opens the activity registered for the request's route; false when none is. */
    @JvmStatic
    fun navigate(request: AgileTransition, context: Context): Boolean {
        val destination = synchronized(destinations) { destinations[request.route] }
        if (destination == null || !Activity::class.java.isAssignableFrom(destination)) {
            Log.w("Butterfly", "no activity registered for route '${request.route}'")
            return false
        }
        val intent = Intent(context, destination).putExtras(request.params)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        (context as? Activity)?.overridePendingTransition(request.enterAnim, request.exitAnim)
        return true
    }
}

/** A route request: its kind, parameters and animations. */
class AgileTransition(val route: String) {
    var kind: new__2? = null
    val params: Bundle = Bundle()
    var enterAnim: Int = 0
    var exitAnim: Int = 0

    fun new__3(kind: new__2) {
        this.kind = kind
    }

    fun goto__3(param: Pair<String, Any?>) {
        params.putAll(bundleOf(param))
    }

    fun try__3(anim: Int) {
        enterAnim = anim
    }

    fun case__2(anim: Int) {
        exitAnim = anim
    }
}

/** The router's request kinds (R8 names). */
enum class new__2 { native__3 }

/** The router's navigation entry (R8 name). */
object this__2 {
    @JvmStatic
    fun for__3(request: AgileTransition, context: Context): Boolean = Butterfly.navigate(request, context)
}
