package h4

import app.season.butterfly.AgileTransition
import app.season.butterfly.Butterfly

// Stand-in for the Butterfly router's request entry under the R8 name the paywall screen uses: hands on to
// stubs/app/season/butterfly/Butterfly.kt.
object abstract_ {
    @JvmStatic
    fun volatile__3(route: String): AgileTransition = Butterfly.agile(route)
}
