// The application, as the merged hub request.CallbackAdapter registers its lifecycle callbacks with it.
package apphost

import android.app.Application
import com.blankj.utilcode.util.Utils

object ApplicationHolder {
    @JvmStatic
    fun application(): Application = Utils.getApp()
}
