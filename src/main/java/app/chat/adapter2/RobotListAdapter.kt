package app.chat.adapter2

import android.view.View
import app.livedata.eventFlowFor
import com.belralin.chatgptassist.ui.chatpicture.recycleview.ItemClickData

/** The first example of the example-image card: sends its prompt (as [ItemType2ClickListener] does the second). */
class RobotListAdapter(
    private val itemHolder: BlurPanelViewHolder
) : View.OnClickListener {
    private var lastClickTime = 0L
    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        val interval = currentTime - lastClickTime
        lastClickTime = currentTime
        if (interval < 300) {
            return
        }
        eventFlowFor(ItemClickData::class.java).send(ItemClickData(itemHolder.cachedRadius, 1))
    }
}
