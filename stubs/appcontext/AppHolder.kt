// The application, as the router's back stack (app.util6.TaggedValue) registers its callbacks with it.
package appcontext

import android.app.Application
import com.blankj.utilcode.util.Utils

object AppHolder {
    @JvmStatic
    fun application(): Application = Utils.getApp()
}
