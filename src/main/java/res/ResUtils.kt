package res

import com.blankj.utilcode.util.Utils

/** A string resource of the app. */
object ResUtils {
    @JvmStatic
    fun getString(id: Int): String = Utils.getApp().getString(id)
}

/** [ResUtils.getString] as a plain function. */
fun getString(id: Int): String = ResUtils.getString(id)
