// Stand-in: appcompat's MenuBuilder.Callback under the names the merged hub app.util6.TaggedValue gives its
// members.
package menu

import androidx.appcompat.view.menu.MenuBuilder
import android.view.MenuItem

interface MenuCallback {
    fun onItemSelected(menu: MenuBuilder, menuItem: MenuItem): Boolean

    fun onModeChange(menu: MenuBuilder)
}
