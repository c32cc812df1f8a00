package zlc.season.butterfly

import app.season.butterfly.AgileRequest

// Stand-in for the Butterfly router under its library package (R8 names): hands on to
// stubs/app/season/butterfly/Butterfly.kt.

/** The router's navigation entry. */
typealias this__2 = app.season.butterfly.this__2

/** The router's request kinds. */
typealias new__2 = app.season.butterfly.new__2

/** Sets a request's container view ([kind] 0): applied to an [AgileRequest], it gives the request placed there. */
class goto__2(private val containerViewId: Int, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(request: Any?): Any? = (request as AgileRequest).copy(containerViewId = containerViewId)
}

/** The router's request kinds, under the other R8 name the guide and paywall screens use. */
typealias for__2 = app.season.butterfly.new__2

/** The router's navigation entry, under the R8 name the guide screen uses. */
object break__2 {
    @JvmStatic
    fun if__4(request: app.season.butterfly.AgileTransition, context: android.content.Context): Boolean =
        app.season.butterfly.Butterfly.navigate(request, context)
}
