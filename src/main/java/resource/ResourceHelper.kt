package resource

import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils

/** Reads the app's resources from the application context. */
object ResourceHelper {
    @JvmStatic
    fun getString(id: Int): String = Utils.getApp().getString(id)

    @JvmStatic
    fun getColor(id: Int): Int = ContextCompat.getColor(Utils.getApp(), id)
}
