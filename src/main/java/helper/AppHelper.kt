package helper

import android.view.View
import com.belralin.chatgptassist.MyApplication

/** App-wide helpers that the settings screen calls. */
object AppHelper {
    /** The view with [id] under [rootView] (or the root itself), or null: for the bindings. */
    @JvmStatic
    fun findChildViewById(id: Int, rootView: View): View? = views.ViewLookup.findChildViewById(id, rootView)

    /** The holder of the time of the last ad-free pause (share, email), which the app-open ad reads. */
    @JvmStatic
    fun getAdManager(): MyApplication = MyApplication.container
}
