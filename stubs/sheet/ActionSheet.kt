package sheet

import android.content.Context
import app.season.butterfly.AgileTransition
import app.season.butterfly.Butterfly

/** Stand-in for the Butterfly router's navigation under the name the settings page calls it by. */
object ActionSheet {
    /** Opens the destination registered for [request]'s route (see [Butterfly.navigate]). */
    @JvmStatic
    fun show(request: AgileTransition, context: Context): Boolean = Butterfly.navigate(request, context)
}
