package app.explore.icon

import com.blankj.utilcode.util.Utils
import com.belralin.chatgptassist.R

/** The drawable of a prompt's icon number (drawable a<number>), or the app's logo when there is none. */
fun Int.iconResId(): Int {
    val app = Utils.getApp()
    val id = app.resources.getIdentifier("a$this", "drawable", app.packageName)
    return if (id != 0) id else R.drawable.logo
}
