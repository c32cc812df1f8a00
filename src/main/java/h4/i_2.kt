package h4

import com.blankj.utilcode.util.Utils

/** The app's string resources, under the R8 name the paywall screen uses. */
object i_2 {
    @JvmStatic
    fun const__3(id: Int): String = Utils.getApp().getString(id)
}
