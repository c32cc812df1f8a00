/*
 * Feeds a paged chat list into a RecyclerView, turning each item into one of seven holder kinds.
 * getItemViewType peeks at an item and maps its style to a layout id, or to -12 for moderation
 * rows. onCreateViewHolder builds the matching holder from that id, and bindItem fills it from the
 * item at that position. Image holders also have a partial-update path: a payload carrying
 * ImageData refreshes only their status and picture, and recycling cancels their pending load. One
 * LayoutInflater is created on the first onCreateViewHolder call and reused for every later
 * holder.
 */
package app.chat.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseHolder
import app.base.GuideItemWithTitle
import app.chat.ValueFactory
import app.chat.adapter.ExampleViewHolder
import app.chat.adapter.ItemDiffCallback
import app.chat.adapter.ModerationViewHolder
import app.chat.adapter.TextEchoHolder
import app.chat.adapter.TextViewHolder
import app.chat.adapter.UserViewHolder
import app.shim.StringDecoder
import app.ui.binding.ChatBubbleBinding
import app.ui.binding.ChatExampleBinding
import app.ui.binding.ChatLayoutBinding
import app.ui.binding.GuideViewPageBinding
import app.ui.binding.PreviewBlurBinding
import app.ui.binding.SeparatorItemBinding
import app.util.StaFun
import app.db.ViewDimensions.ViewHelper
import app.util.lazy.LazyFactory
import app.message.ViewFinder
import com.blankj.utilcode.util.ConvertUtils
import com.belralin.chatgptassist.R
import eightbitlab.com.blurview.BlurView

/**
 * The host scope is passed only to ImageItemViewHolder. Items are typed as Any, so every bind and
 * view-type decision casts them to BaseHolder and then checks for GuideItemWithTitle.
 */
class ChatAdapter(val host: LifecycleCoroutineScope) : PagingDataAdapter<Any, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    /**
     * Created from the first parent's context inside onCreateViewHolder and reused afterwards.
     * Every inflater!! below depends on that step running first, or on a caller assigning this
     * field beforehand.
     */
    var inflater: LayoutInflater? = null

    companion object {
        /**
         * A companion init block runs once, when the class is initialized. Because of declaration
         * order, this block runs before DIFF_CALLBACK is assigned.
         */
        init {
            LazyFactory.create(ValueFactory(16))
        }

        @JvmField
        val DIFF_CALLBACK = ItemDiffCallback<Any>(4)
    }

    /**
     * Calls cancel on the image holder's loadJob, if one is set, as the holder goes back to the
     * pool for reuse at another position. Other holder kinds get no cleanup here.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is ImageItemViewHolder) {
            holder.loadJob?.cancel()
        }
    }

    /**
     * Full bind, used when RecyclerView has no payloads. The payload overload below routes to the
     * same bindItem.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder, position)
    }

    /**
     * An empty payload list means a full rebind. Otherwise only the first payload is read, and it
     * acts only when it is ImageData and the holder is an ImageItemViewHolder. The icon and corner
     * radius set by bindItem are left as they are.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            bindItem(holder, position)
        } else {
            // A payload of any other type returns without touching the holder, so its current
            // contents stay on screen.
            val event = payloads.firstOrNull() as? ImageData ?: return
            if(holder is ImageItemViewHolder) {
                holder.setStatus(event.state, event.prompt)
                holder.showImage(event.imagePath)
            }
        }
    }

    /**
     * getItem returns null for placeholders, and unlike peek it counts as an access that can
     * trigger a page load. The cast to BaseHolder? lets null through but throws ClassCastException
     * for any non-null item of another type. Each holder branch then takes only the fields it
     * needs.
     */
    fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position) as BaseHolder?
        if (holder is ImageItemViewHolder) {
            val itemBinding = holder.binding
            if (item is GuideItemWithTitle) {
                // Flags 1 to 9, -1 and 0 pick fixed drawables. Any other value below 500 falls
                // back to the logo, and 500 or more is resolved by StaFun.robotIconRes. For
                // example, flags 42 shows the logo, while flags 600 shows robotIconRes(600).
                itemBinding.nextImage.setImageResource(when (item.flags) {
                    1 -> R.drawable.ic_robot_ai_girlfriend
                    2 -> R.drawable.ic_robot_doctor
                    3 -> R.drawable.ic_robot_fitness_coach
                    4 -> R.drawable.ic_robot_foodie
                    5 -> R.drawable.ic_robot_counselor
                    6 -> R.drawable.ic_robot_language_translator
                    7 -> R.drawable.ic_robot_gir_cat
                    8 -> R.drawable.ic_robot_ai_boyfriend
                    9 -> R.drawable.ic_robot_master
                    -1 -> R.drawable.ic_robot_create_image
                    0 -> R.drawable.logo
                    else -> if (item.flags < 500) R.drawable.logo else StaFun.robotIconRes(
                        item.flags
                    )
                })

                // The root is cast to ConstraintLayout, which matches how onCreateViewHolder
                // builds this binding. Its corners are rounded to 8dp, converted to pixels for the
                // device density.
                val groupLayout = itemBinding.rootView as ConstraintLayout
                ViewHelper.applyCornerRadius(ConvertUtils.dp2px(8f), groupLayout)
                // These are the same two calls the payload path makes, here fed from the item's
                // lines, text and title instead of an ImageData event. lastState then records the
                // item's position.
                holder.setStatus(item.lines, item.text)
                holder.showImage(item.title)
                holder.lastState = item.position
            }
        } else if (holder is UserViewHolder) {
            // UserViewHolder, TextEchoHolder and ModerationViewHolder receive the item as it is,
            // including a null placeholder.
            holder.bind(item)
        } else if (holder is TextEchoHolder) {
            holder.updateText(item)
        } else if (holder is TextViewHolder) {
            // Only GuideItemWithTitle items are bound here. For any other item, the holder keeps
            // whatever it showed before.
            if (item is GuideItemWithTitle) {
                holder.bind(item.position, item.text)
            }
        } else if (holder is ExampleViewHolder) {
            // A non-GuideItemWithTitle item still triggers bind, with null in place of flags.
            holder.bind(if (item is GuideItemWithTitle) item.flags else null)
        } else if (holder is BlurPanelViewHolder) {
            // Stores the item's position, or null when the item is not a GuideItemWithTitle.
            holder.cachedRadius =
                if (item is GuideItemWithTitle) item.position else null
        } else if (holder is ModerationViewHolder) {
            holder.bind(item)
        }
    }

    /**
     * viewType is the value returned by getItemViewType, so each branch here must match one of its
     * results. An unmatched value falls to the TextViewHolder default at the end.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.context)
        }
        return when (viewType) {
            R.layout.chat_right_layout -> {
                UserViewHolder(ChatBubbleBinding.inflate(inflater!!, parent))
            }

            R.layout.separator_view_item -> {
                TextEchoHolder(
                    SeparatorItemBinding.inflate(
                        inflater!!,
                        parent
                    )
                )
            }

            R.layout.chat_error_layout -> {
                TextViewHolder(
                    ChatLayoutBinding.inflate(
                        inflater!!,
                        parent
                    )
                )
            }

            R.layout.chat_example_layout -> {
                ExampleViewHolder(
                    ChatExampleBinding.inflate(
                        inflater!!,
                        parent
                    ), parent
                )
            }

            R.layout.chat_example_image_layout -> {
                // This binding is assembled by hand: each child is looked up by id from the
                // inflated root. A missing view throws NullPointerException. A view of another
                // type fails the nullable cast with ClassCastException.
                val contentView = inflater!!.inflate(
                    R.layout.chat_example_image_layout, parent, false
                )
                // The exception message is a decoded prefix followed by the full resource name of
                // the id, so a crash log shows which view was not found.
                val tvAvatar1 = ViewFinder.findChild(R.id.iv_avatar_1, contentView) as ImageView?
                    ?: throw NullPointerException(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                                contentView.resources.getResourceName(R.id.iv_avatar_1)
                    )
                val tvAvatar2 = ViewFinder.findChild(R.id.iv_avatar_2, contentView) as ImageView?
                    ?: throw NullPointerException(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                                contentView.resources.getResourceName(R.id.iv_avatar_2)
                    )
                val tvAvatar3 = ViewFinder.findChild(R.id.iv_avatar_3, contentView) as ImageView?
                    ?: throw NullPointerException(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                                contentView.resources.getResourceName(R.id.iv_avatar_3)
                    )
                // Both backgrounds must be BlurView instances, otherwise the cast fails when the
                // holder is created.
                val ivBackground1 = ViewFinder.findChild(R.id.iv_background_1, contentView) as BlurView?
                    ?: throw NullPointerException(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                                contentView.resources.getResourceName(R.id.iv_background_1)
                    )

                val ivBackground2 = ViewFinder.findChild(R.id.iv_background_1_1, contentView) as BlurView?
                    ?: throw NullPointerException(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                                contentView.resources.getResourceName(R.id.iv_background_1_1)
                    )
                // The three click-area lookups have no cast, so any View type is accepted for
                // them.
                val ivBackground3 = ViewFinder.findChild(R.id.iv_background_click_1, contentView)
                    ?: throw NullPointerException(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                                contentView.resources.getResourceName(R.id.iv_background_click_1)
                    )

                val ivBackground4 = ViewFinder.findChild(R.id.iv_background_click_2, contentView)
                    ?: throw NullPointerException(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                                contentView.resources.getResourceName(R.id.iv_background_click_2)
                    )

                val ivBackground5 = ViewFinder.findChild(R.id.iv_background_click_3, contentView)
                    ?: throw NullPointerException(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                                contentView.resources.getResourceName(R.id.iv_background_click_3)
                    )

                val ivBackground6 = ViewFinder.findChild(R.id.slide_1, contentView) as ImageView?
                    ?: throw NullPointerException(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                                contentView.resources.getResourceName(R.id.slide_1)
                    )

                val ivBackground7 = ViewFinder.findChild(R.id.slide_2, contentView) as ImageView?
                    ?: throw NullPointerException(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                                contentView.resources.getResourceName(R.id.slide_2)
                    )

                val ivBackground8 = ViewFinder.findChild(R.id.tv_click_1, contentView) as ImageView?
                    ?: throw NullPointerException(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                                contentView.resources.getResourceName(R.id.tv_click_1)
                    )

                val ivBackground9 = ViewFinder.findChild(R.id.tv_click_2, contentView) as ImageView?
                    ?: throw NullPointerException(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                                contentView.resources.getResourceName(R.id.tv_click_2)
                    )

                val ivBackground10 = ViewFinder.findChild(R.id.tv_click_3, contentView) as ImageView?
                    ?: throw NullPointerException(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                                contentView.resources.getResourceName(R.id.tv_click_3)
                    )

                val ivBackground11 = ViewFinder.findChild(R.id.tv_example_1, contentView) as TextView?
                    ?: throw NullPointerException(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                                contentView.resources.getResourceName(R.id.tv_example_1)
                    )

                val ivBackground12 = ViewFinder.findChild(R.id.tv_example_2, contentView) as TextView?
                    ?: throw NullPointerException(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                                contentView.resources.getResourceName(R.id.tv_example_2)
                    )

                val ivBackground13 = ViewFinder.findChild(R.id.tv_example_3, contentView) as TextView?
                    ?: throw NullPointerException(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                                contentView.resources.getResourceName(R.id.tv_example_3)
                    )

                val ivBackground14 = ViewFinder.findChild(R.id.tv_title, contentView) as TextView?
                    ?: throw NullPointerException(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                                contentView.resources.getResourceName(R.id.tv_title)
                    )

                val ivBackground15 = ViewFinder.findChild(R.id.tv_white, contentView) as ImageView?
                    ?: throw NullPointerException(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                                contentView.resources.getResourceName(R.id.tv_white)
                    )

                // PreviewBlurBinding receives the following arguments in this order: the root, the
                // two BlurViews, the three click areas, the three tv_click images and tv_white.
                // The order must follow its constructor.
                BlurPanelViewHolder(
                    PreviewBlurBinding(
                        contentView as ConstraintLayout,
                        ivBackground1, ivBackground2, ivBackground3, ivBackground4, ivBackground5,
                        ivBackground8, ivBackground9, ivBackground10, ivBackground15
                    ),
                    parent
                )
            }

            R.layout.recycleview_item_chat_picture_layout -> {
                // Uses the same lookup-and-throw pattern as the blur panel, here for the picture
                // message. The views found are the create container, a Group, the avatar, download
                // and display images, and the revised-prompt text.
                val contentView = inflater!!.inflate(
                    R.layout.recycleview_item_chat_picture_layout, parent, false
                )

                // The container must be a ConstraintLayout and the group a ConstraintLayout Group,
                // or the casts fail.
                val constraintLayoutMsgImageCreate =
                    ViewFinder.findChild(R.id.constraint_layout_msg_image_create, contentView) as ConstraintLayout?
                        ?: throw NullPointerException(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                                    contentView.resources.getResourceName(R.id.constraint_layout_msg_image_create)
                        )

                val contentGroup1 =
                    ViewFinder.findChild(R.id.group, contentView) as Group?
                        ?: throw NullPointerException(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                                    contentView.resources.getResourceName(R.id.group)
                        )
                val imageAvatar = ViewFinder.findChild(R.id.img_avatar, contentView) as ImageView?
                    ?: throw NullPointerException(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                                contentView.resources.getResourceName(R.id.img_avatar)
                    )

                val imageDownload =
                    ViewFinder.findChild(R.id.img_download, contentView) as ImageView?
                        ?: throw NullPointerException(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                                    contentView.resources.getResourceName(R.id.img_download)
                        )

                val imageShow = ViewFinder.findChild(R.id.img_show, contentView) as ImageView?
                    ?: throw NullPointerException(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                                contentView.resources.getResourceName(R.id.img_show)
                    )

                val textRevisedPrompt =
                    ViewFinder.findChild(R.id.text_revised_prompt, contentView) as TextView?
                        ?: throw NullPointerException(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                                    contentView.resources.getResourceName(R.id.text_revised_prompt)
                        )

                // This is the only holder built with host, which the class passes to no other
                // holder.
                ImageItemViewHolder(
                    host, GuideViewPageBinding(
                        contentView as ConstraintLayout,
                        constraintLayoutMsgImageCreate,
                        contentGroup1,
                        imageAvatar,
                        imageDownload,
                        imageShow,
                        textRevisedPrompt
                    )
                )
            }

            // Moderation items use a view type that is not a layout id
            -12 -> {
                // Must stay in step with style 4 in getItemViewType, the only place that produces
                // -12.
                ModerationViewHolder(
                    ChatBubbleBinding.inflateModeration(
                        inflater!!,
                        parent
                    )
                )
            }

            else -> {
                // Reached for any view type not listed above, and uses the same error-layout
                // binding as chat_error_layout.
                TextViewHolder(
                    ChatLayoutBinding.inflate(
                        inflater!!,
                        parent
                    )
                )
            }
        }
    }

    /**
     * Uses peek rather than getItem, so asking for a view type reads the loaded item without
     * triggering a page load. A null placeholder or any non-GuideItemWithTitle item becomes a
     * separator row.
     */
    override fun getItemViewType(position: Int): Int {
        val item = peek(position) as BaseHolder?

        if (item is GuideItemWithTitle) {
            // style maps to a layout id that doubles as the view type. For example, style 4 yields
            // -12 and so a ModerationViewHolder, while an unknown style such as 7 falls back to
            // the error layout and a TextViewHolder.
            return when (item.style) {
                1 -> {
                    R.layout.chat_right_layout
                }
                2 -> {
                    R.layout.recycleview_item_chat_picture_layout
                }
                3 -> {
                    R.layout.chat_error_layout
                }
                4 -> {
                    -12
                }
                5 -> {
                    R.layout.chat_example_layout
                }
                6 -> {
                    R.layout.chat_example_image_layout
                }

                else -> {
                    R.layout.chat_error_layout
                }
            }
        } else {
            // Separator rows are created as TextEchoHolder and are bound by updateText with the
            // raw item, which may be null.
            return R.layout.separator_view_item
        }
    }

}
