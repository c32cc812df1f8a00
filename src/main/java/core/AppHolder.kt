package core

import android.app.Application
import com.blankj.utilcode.util.Utils

/** The application, for the ad managers that load ads outside any screen and the router's back stack. */
object AppHolder {
    @JvmStatic
    val application: Application?
        get() = Utils.getApp()

    @JvmStatic
    fun application(): Application = Utils.getApp()
}
