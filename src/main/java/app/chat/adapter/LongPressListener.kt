/*
 * Turns a long press on a chat row into an AssistantLongClickData event carrying the pressed view
 * and the row's id as an Int, posted on the event flow for that type.
 */
package app.chat.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.chat.adapter2.ImageItemViewHolder
import app.livedata.eventFlowFor
import app.livedata.updateValue

import com.belralin.chatgptassist.popu.AssistantLongClickData

class LongPressListener(private val holder: RecyclerView.ViewHolder,private val kind:Int) :
    View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        // kind must match the holder. 0 requires an ImageViewHolder and reads messageId; any other
        // value requires an ImageItemViewHolder and reads lastState. A mismatch throws on the
        // cast.
        when(kind){
            0 ->{
                val imageHolder = holder as ImageViewHolder
                imageHolder.messageId?.let {
                    eventFlowFor(AssistantLongClickData::class.java).updateValue(
                        AssistantLongClickData(v,  it.toInt())
                    )
                }
            }
            else ->{
                val imageHolder = holder as ImageItemViewHolder
                imageHolder.lastState?.let {
                    eventFlowFor(AssistantLongClickData::class.java).updateValue(
                        AssistantLongClickData(v,  it.toInt())
                    )
                }
            }
        }

        // The press is always consumed, even when no id was available and nothing was posted.
        return true
    }
}
