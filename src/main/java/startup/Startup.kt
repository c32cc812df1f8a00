package startup

import android.app.Application
import app.db.ViewDimensions.AppContextHolder
import com.blankj.utilcode.util.Utils

/** The running app, as the router's back stack reads it when it is made. */
object Startup {
    @JvmStatic
    val current: Application
        get() = AppContextHolder.application ?: Utils.getApp()
}
