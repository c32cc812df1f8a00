/*
 * Handles taps on an explore type tab. After the same 300 ms debounce, it reads the position
 * stored on the holder and, if one is set, calls the owner's chatListListener with the holder's
 * adapter position and that stored position.
 */
package app.explore.list

import android.view.View
import app.shim.StringDecoder
import kotlin.jvm.internal.Ref

class TabClickListener(
    val lastClickTime: Ref.LongRef,
    val tabHolder: TypeTabViewHolder,
    val owner: ExploreTypeAdapter2
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val now = System.currentTimeMillis()
        val delta = now - lastClickTime.element
        lastClickTime.element = System.currentTimeMillis()
        if (delta >= 300L) {
            StringDecoder.decode(byteArrayOf(),byteArrayOf())
            StringDecoder.decode(byteArrayOf(),byteArrayOf())
            // This is null until the holder has been bound, and in that case no callback fires.
            val position = tabHolder.position
            (position as? Number)?.let { num ->
                val pos = num.toInt()
                val function = owner.chatListListener
                function?.invoke(tabHolder.new__3(), pos)
            }
        }
    }
}
