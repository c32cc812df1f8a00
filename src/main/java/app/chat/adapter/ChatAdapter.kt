/*
 * Turns a paged list of chat items into RecyclerView rows. getItemViewType peeks at each item and
 * maps a GuideItem's style to a layout id, or to the value -12. Any other item maps to the
 * separator layout. onCreateViewHolder maps that id back to a binding and a holder class, and the
 * bind methods then hand the item to whichever holder was created. Full binds and payload binds
 * use the same dispatch, except that a non-empty payload list can only change an ImageViewHolder's
 * message text.
 */
package app.chat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import app.base.BaseHolder
import app.base.GuideItem
import app.ui.binding.ChatBubbleBinding
import app.ui.binding.ChatExampleBinding
import app.ui.binding.ChatLayoutBinding
import app.ui.binding.SeparatorItemBinding

import com.belralin.chatgptassist.R

/**
 * Item equality comes from the supplied diffCallback; PagingDataAdapter uses it to work out
 * changes and the payloads that reach the three-argument onBindViewHolder.
 */
class ChatAdapter(
    diffCallback: DiffUtil.ItemCallback<Any> // 需要传入的额外参数
) : PagingDataAdapter<Any, RecyclerView.ViewHolder>(diffCallback) {
    /**
     * Created from the first parent's context in onCreateViewHolder and reused for every later
     * holder.
     */
    private var inflater: LayoutInflater? = null
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // getItem yields null for a placeholder, and a non-null item that is not a BaseHolder
        // fails this cast.
        val currentHolder: BaseHolder? = getItem(position) as BaseHolder?
        when (holder) {
            is ImageViewHolder -> {
                holder.bind(currentHolder)
            }

            is ModerationViewHolder -> {
                holder.bind(currentHolder)
            }

            is UserViewHolder -> {
                holder.bind(currentHolder)
            }

            is TextEchoHolder -> {
                holder.updateText(currentHolder)
            }

            is TextViewHolder -> {
                (currentHolder as? GuideItem)?.let {
                    holder.bind(it.position, it.text)
                }

            }

            is ExampleViewHolder -> {
                (currentHolder as? GuideItem)?.let {
                    // Items with priority below 2000 pass priority as the example-list id, others
                    // pass extra; e.g. priority 3 selects list 3, while priority 2500 selects
                    // whatever extra holds.
                    holder.bind(if (it.priority < 2000) it.priority else it.extra)
                }
            }

            else -> {
                // Handle any other case or do nothing
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payloads this repeats the full dispatch of the two-argument overload, which this
        // override does not call.
        if (payloads.isEmpty()) {
            val currentHolder: BaseHolder? = getItem(position) as BaseHolder?
            when (holder) {
                is ImageViewHolder -> {
                    holder.bind(currentHolder)
                }

                is ModerationViewHolder -> {
                    holder.bind(currentHolder)
                }

                is UserViewHolder -> {
                    holder.bind(currentHolder)
                }

                is TextEchoHolder -> {
                    holder.updateText(currentHolder)
                }

                is TextViewHolder -> {
                    (currentHolder as? GuideItem)?.let {
                        holder.bind(it.position, it.text)
                    }

                }

                is ExampleViewHolder -> {
                    (currentHolder as? GuideItem)?.let {
                        holder.bind(if (it.priority < 2000) it.priority else it.extra)
                    }
                }

                else -> {
                    // Handle any other case or do nothing
                }
            }
        } else {
            // A partial update applies only to an ImageViewHolder whose first payload is a String.
            // For example, payload "Hel" on that holder replaces its message text. On any other
            // holder, or with a non-String payload, the method returns and the row keeps its old
            // content.
            val imageViewHolder = payloads.firstOrNull()?.let {
                holder as? ImageViewHolder
            } ?: return
            val text = payloads.firstOrNull()?.let {
                (it as? String)
            } ?: return
            imageViewHolder.setMessageText(text)
        }

    }
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        if (null == inflater) {
            inflater = LayoutInflater.from(parent.context)
        }

        // Each view type from getItemViewType selects one binding and holder. The chat_lift_layout
        // bubble is inflated both for ImageViewHolder and for the -12 ModerationViewHolder, and
        // unmatched types fall back to TextViewHolder.
        if (viewType == R.layout.chat_lift_layout) {
            val binding = ChatBubbleBinding.inflateLift(this.inflater!!, parent)
            return ImageViewHolder(binding)
        } else if (viewType == R.layout.chat_right_layout) {
            val binding = ChatBubbleBinding.inflateRight(this.inflater!!, parent)
            return UserViewHolder(binding)
        } else if (viewType == R.layout.separator_view_item) {
            val binding = SeparatorItemBinding.inflate(this.inflater!!, parent)
            return TextEchoHolder(binding)
        } else if (viewType == R.layout.chat_error_layout) {

            val binding = ChatLayoutBinding.inflate(this.inflater!!, parent)
            return TextViewHolder(binding)

        } else if (viewType == R.layout.chat_example_layout) {
            val binding = ChatExampleBinding.inflate(this.inflater!!, parent)
            return ExampleViewHolder(binding, parent)
        } else if (viewType == -12) {
            val binding = ChatBubbleBinding.inflateLift(this.inflater!!, parent)
            return ModerationViewHolder(binding)
        }else {
            val binding = ChatLayoutBinding.inflate(this.inflater!!, parent)
            return TextViewHolder(binding)
        }
    }
    override fun getItemViewType(position: Int): Int {
        // peek reads the item without triggering page loads; null placeholders and any
        // non-GuideItem get the separator type, served by TextEchoHolder.
        val holder: BaseHolder? = peek(position) as BaseHolder?
        when (holder) {
            is GuideItem -> {
                // Style mapping: 1 user bubble (UserViewHolder), 2 left bubble (ImageViewHolder),
                // 3 and any unknown style the error layout (TextViewHolder), 4 the -12 type
                // (ModerationViewHolder), 5 the example layout (ExampleViewHolder).
                when (holder.style) {
                    1 -> {
//                        user
                        return R.layout.chat_right_layout
                    }

                    2 -> {
                        return R.layout.chat_lift_layout
                    }

                    3 -> {
                        return R.layout.chat_error_layout
                    }
                    4 -> {
                        // -12 is a type id that no layout id takes, so ModerationViewHolder can
                        // reuse the left-bubble binding under a distinct type; the value must
                        // match the check in onCreateViewHolder.
                        return -12
                    }

                    5 -> {
                        return R.layout.chat_example_layout
                    }

                    else -> {
                        return R.layout.chat_error_layout
                    }
                }
            }
            else -> return R.layout.separator_view_item
        }
    }
    companion object {
        // 在 Adapter 内部或外部定义 DiffUtil.ItemCallback
        private val Companion = ItemDiffCallback<Any>(0)
    }
}
