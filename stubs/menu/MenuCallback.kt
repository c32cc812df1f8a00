// Stand-in: appcompat's MenuBuilder.Callback under the names the merged hub app.util6.TaggedValue gives its
// members; [MenuModel] is appcompat's MenuBuilder.
package menu

import android.view.MenuItem

typealias MenuModel = androidx.appcompat.view.menu.MenuBuilder

interface MenuCallback {
    fun onItemSelected(menu: MenuModel, menuItem: MenuItem): Boolean

    fun onModeChange(menu: MenuModel)
}
