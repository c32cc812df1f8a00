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

    /** Forgets the destination registered for [route] (a test's cleanup). */
    @JvmStatic
    fun unregister(route: String) {
        synchronized(destinations) { destinations.remove(route) }
    }

    @JvmStatic
    fun agile(route: String): AgileTransition = AgileTransition(route)

    /** Opens the activity registered for the request's route; false when none is. */
    @JvmStatic
    fun navigate(request: AgileTransition, context: Context): Boolean {
        val destination = synchronized(destinations) { destinations[request.route] }
        if (destination != null && androidx.fragment.app.Fragment::class.java.isAssignableFrom(destination) &&
            context is androidx.fragment.app.FragmentActivity && request.for__3.containerViewId != 0
        ) return showFragment(request, destination, context)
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

/**
 * Places the fragment registered for the request's route in the request's container: the fragments of the
 * request's group there are hidden and this one is shown (added the first time, tagged with its route).
 */
private fun showFragment(
    request: AgileTransition,
    destination: Class<*>,
    activity: androidx.fragment.app.FragmentActivity
): Boolean {
    val target = request.for__3
    val manager = activity.supportFragmentManager
    val transaction = manager.beginTransaction()
    val tag = target.groupId + "/" + request.route
    for (fragment in manager.fragments) {
        if (fragment.id == target.containerViewId && fragment.tag?.startsWith(target.groupId + "/") == true) {
            transaction.hide(fragment)
        }
    }
    val existing = manager.findFragmentByTag(tag)
    if (existing != null) {
        transaction.show(existing)
    } else {
        @Suppress("UNCHECKED_CAST")
        val fragmentClass = destination as Class<out androidx.fragment.app.Fragment>
        transaction.add(target.containerViewId, fragmentClass, Bundle(target.bundle).apply { putAll(request.params) }, tag)
    }
    transaction.commitAllowingStateLoss()
    return true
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

    /** [new__3] under the other R8 name the guide and paywall screens use. */
    fun for__3(kind: new__2) = new__3(kind)

    /** The enter animation, under the R8 name the guide and paywall screens use. */
    fun new__3(anim: Int) {
        enterAnim = anim
    }

    /** The exit animation, under the R8 name the guide screen uses. */
    fun try__2(anim: Int) {
        exitAnim = anim
    }

    fun goto__3(param: Pair<String, Any?>) {
        params.putAll(bundleOf(param))
    }

    fun try__3(anim: Int) {
        enterAnim = anim
    }

    /** The request as the router keeps it (R8 name); its container and group place a fragment destination. */
    var for__3: AgileRequest = AgileRequest(
        route, "", Bundle(), 0, 0, 0, 0, false, true, true, false, false, false, false, "", ""
    )

    /** Sets the request's group: the fragments of one group share a container, one shown at a time. */
    fun else__3(groupId: String) {
        for__3 = for__3.copy(groupId = groupId)
    }

    fun case__2(anim: Int) {
        exitAnim = anim
    }

    /** Opens the destination registered for the route (see [Butterfly.navigate]). */
    fun for__3(context: Context): Boolean = Butterfly.navigate(this, context)

    /** The request's kind, as the settings page names it (DEFAULT: open the destination). */
    fun setAction(action: sheet.SheetAction) {
        new__3(new__2.native__3)
    }

    /** Takes the router's default transition: no animations. */
    fun applyDefaults() {
        enterAnim = 0
        exitAnim = 0
    }

    /** Readies the request for [sheet.ActionSheet.show]; it holds all it needs already. */
    fun prepare(): AgileTransition = this

    /** Adds [param] to the destination's parameters (see [goto__3]). */
    fun withParams(param: Pair<String, Any?>) = goto__3(param)

    /** [for__3] under the name the history screen calls it by. */
    fun carry(context: Context): Boolean = Butterfly.navigate(this, context)

    /** Opens the destination when collected (navigation for a result); emits nothing of its own. */
    fun this__3(context: Context): kotlinx.coroutines.flow.Flow<Bundle> = kotlinx.coroutines.flow.flow {
        Butterfly.navigate(this@AgileTransition, context)
    }
}

/** The router's request kinds (R8 names). */
enum class new__2 { native__3, throw__3, final__3, import__3, public__3 }

/** The router's navigation entry (R8 name). */
object this__2 {
    @JvmStatic
    fun for__3(request: AgileTransition, context: Context): Boolean = Butterfly.navigate(request, context)

    /** [for__3] under the R8 name the paywall screen uses. */
    @JvmStatic
    fun if__3(request: AgileTransition, context: Context): Boolean = Butterfly.navigate(request, context)
}

/** The router's "retreat": closes the top screen, handing [result] back to the one that opened it. */
object ButterflyCore {
    @JvmStatic
    fun dispatchRetreat(result: Bundle) {
        val top = com.blankj.utilcode.util.ActivityUtils.getTopActivity() ?: return
        top.setResult(Activity.RESULT_OK, Intent().putExtras(result))
        top.finish()
    }
}
