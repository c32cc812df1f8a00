/*
 * Supplies DiffUtil comparisons for several list models, with the constructor's vType choosing
 * which model class and which fields are compared. areItemsTheSame matches old and new entries by
 * a key field. areContentsTheSame decides whether a matched pair needs rebinding. getChangePayload
 * returns the changed value so the adapter can do a partial rebind. Items not of the class
 * expected for vType are never matched or treated as unchanged. Codes 0 and 4 both work on
 * BaseHolder but single out GuideItem and GuideItemWithTitle respectively.
 */
package app.chat.adapter

import androidx.recyclerview.widget.DiffUtil
import app.base.BaseHolder
import app.base.GreetingText
import app.base.GuideItem
import app.base.GuideItemWithTitle
import app.chat.adapter2.ImageData
import app.chatlist.ChatListData
import app.model.RobotItem
import com.belralin.chatgptassist.ui.explore.data.ExploreContent
import com.belralin.chatgptassist.ui.explore.data.ExploreType
import com.belralin.chatgptassist.ui.setting.language.LanguageData

/**
 * vType is fixed per instance; codes 0 to 6 each select one model class, and how other codes are
 * handled differs by method.
 */
class ItemDiffCallback<T : Any>(@JvmField val vType: Int) : DiffUtil.ItemCallback<T>() {

    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {

        // Each branch casts both items to the model for this code; a failed cast on either side
        // falls through to the ?: false.
        return when (vType) {
            0 -> {
                (oldItem as? BaseHolder)?.let { oldHolder ->
                    (newItem as? BaseHolder)?.let { newHolder ->
                        if (oldHolder is GuideItem && newHolder is GuideItem) {
                            // Guide items are keyed by timestamp, so a guide whose text changes
                            // keeps its row and is only rebound.
                            oldHolder.timestamp == newHolder.timestamp
                        } else if (oldHolder is GreetingText && newHolder is GreetingText) {
                            oldHolder.text == newHolder.text
                        } else {
                            // Other BaseHolder kinds, and mixed pairs such as a GuideItem against
                            // a GreetingText, fall back to equals.
                            oldHolder == newHolder
                        }
                    }
                } ?: false
            }

            // Chat rows are keyed by talkType, so two entries sharing a talkType count as the same
            // item.
            1 -> {
                (oldItem as? ChatListData)?.let { oldHolder ->
                    (newItem as? ChatListData)?.let { newHolder ->
                        oldHolder.talkType == newHolder.talkType
                    }
                } ?: false
            }

            2 -> {
                (oldItem as? RobotItem)?.let { oldHolder ->
                    (newItem as? RobotItem)?.let { newHolder ->
                        oldHolder.id == newHolder.id
                    }
                } ?: false
            }

            3 -> {
                (oldItem as? LanguageData)?.let { oldHolder ->
                    (newItem as? LanguageData)?.let { newHolder ->
                        oldHolder.string == newHolder.string
                    }
                } ?: false
            }

            // Works like code 0 but keys GuideItemWithTitle by timestamp; a plain GuideItem here
            // is compared with equals.
            4 -> {
                (oldItem as? BaseHolder)?.let { oldHolder ->
                    (newItem as? BaseHolder)?.let { newHolder ->
                        if (oldHolder is GuideItemWithTitle && newHolder is GuideItemWithTitle) {
                            oldHolder.timestamp == newHolder.timestamp
                        } else if (oldHolder is GreetingText && newHolder is GreetingText) {
                            oldHolder.text == newHolder.text
                        } else {
                            oldHolder == newHolder
                        }
                    }
                } ?: false
            }

            // Explore content is keyed by icon, so two entries with the same icon are taken as one
            // item.
            5 -> {
                (oldItem as? ExploreContent)?.let { oldHolder ->
                    (newItem as? ExploreContent)?.let { newHolder ->
                        oldHolder.icon == newHolder.icon
                    }
                } ?: false
            }

            // Codes above 6, including 7, are keyed by typeName, the same way as code 6.
            6 -> {
                (oldItem as? ExploreType)?.let { oldHolder ->
                    (newItem as? ExploreType)?.let { newHolder ->
                        oldHolder.typeName == newHolder.typeName
                    }
                } ?: false
            }

            else -> {
                (oldItem as? ExploreType)?.let { oldHolder ->
                    (newItem as? ExploreType)?.let { newHolder ->
                        oldHolder.typeName == newHolder.typeName
                    }
                } ?: false
            }
        }
    }

    /**
     * DiffUtil calls this only for pairs that areItemsTheSame accepted; returning false sends the
     * pair on to getChangePayload and a rebind.
     */
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
        return when (vType) {
            // For guides the timestamp has already matched, so position, lines and text decide;
            // style is not compared here, although the payload below depends on it.
            0 -> {
                (oldItem as? BaseHolder)?.let { oldHolder ->
                    (newItem as? BaseHolder)?.let { newHolder ->
                        if (oldHolder is GuideItem && newHolder is GuideItem) {
                            (oldHolder.position == newHolder.position) && (oldHolder.lines == newHolder.lines) && (oldHolder.text == newHolder.text)
                        } else if (oldHolder is GreetingText && newHolder is GreetingText) {
                            oldHolder.text == newHolder.text
                        } else {
                            oldHolder == newHolder
                        }
                    }
                } ?: false
            }

            // A chat row counts as unchanged only when both its timeStamp and its click state are
            // unchanged.
            1 -> {
                (oldItem as? ChatListData)?.let { oldHolder ->
                    (newItem as? ChatListData)?.let { newHolder ->
                        oldHolder.timeStamp == newHolder.timeStamp && oldHolder.isClickState == newHolder.isClickState
                    }
                } ?: false
            }

            2 -> {
                (oldItem as? RobotItem)?.let { oldHolder ->
                    (newItem as? RobotItem)?.let { newHolder ->
                        oldHolder.id == newHolder.id && oldHolder.content == newHolder.content
                    }
                } ?: false
            }

            // Language rows are already matched on string, so only the selection flag is compared.
            3 -> {
                (oldItem as? LanguageData)?.let { oldHolder ->
                    (newItem as? LanguageData)?.let { newHolder ->
                        oldHolder.isClick == newHolder.isClick
                    }
                } ?: false
            }

            4 -> {
                (oldItem as? BaseHolder)?.let { oldHolder ->
                    (newItem as? BaseHolder)?.let { newHolder ->
                        if (oldHolder is GuideItemWithTitle && newHolder is GuideItemWithTitle) {
                            (oldHolder.position == newHolder.position) && (oldHolder.lines == newHolder.lines) && (oldHolder.text == newHolder.text)
                        } else if (oldHolder is GreetingText && newHolder is GreetingText) {
                            oldHolder.text == newHolder.text
                        } else {
                            oldHolder == newHolder
                        }
                    }
                } ?: false
            }

            // The icon was already compared as the key, so isMark is the only field that can make
            // this false.
            5 -> {
                (oldItem as? ExploreContent)?.let { oldHolder ->
                    (newItem as? ExploreContent)?.let { newHolder ->
                        oldHolder.icon == newHolder.icon && oldHolder.isMark == newHolder.isMark
                    }
                } ?: false
            }

            6 -> {
                (oldItem as? ExploreType)?.let { oldHolder ->
                    (newItem as? ExploreType)?.let { newHolder ->
                        oldHolder.isClick == newHolder.isClick
                    }
                } ?: false
            }

            else -> {
                // Codes above 6 always report changed contents, so every matched pair of those
                // codes goes on to getChangePayload.
                false
            }
        }
    }

    /**
     * A non-null result lets the adapter update only part of a row; null means a full rebind.
     */
    override fun getChangePayload(oldItem: T, newItem: T): Any? {
        return when (vType) {
            0 -> {
                (oldItem as? BaseHolder)?.let { oldHolder ->
                    (newItem as? BaseHolder)?.let { newHolder ->
                        if (oldHolder is GuideItem && newHolder is GuideItem) {
                            // Example: old text "Hi" and new text "Hi there" with the same style
                            // give the payload "Hi there"; if the style also changed, the result
                            // is null and the row is fully rebound.
                            if (oldHolder.text != newHolder.text && oldHolder.style == newHolder.style)
                                newHolder.text
                            else
                                null
                        } else {
                            null
                        }
                    }
                }
            }
            // The payload is the new isClick Boolean; an unchanged flag gives null.
            3 -> {
                (oldItem as? LanguageData)?.let { oldHolder ->
                    (newItem as? LanguageData)?.let { newHolder ->
                        if (oldHolder.isClick != newHolder.isClick)
                            newHolder.isClick
                        else
                            null
                    }
                }
            }
            4 -> {
                (oldItem as? BaseHolder)?.let { oldHolder ->
                    (newItem as? BaseHolder)?.let { newHolder ->
                        if (oldHolder is GuideItemWithTitle && newHolder is GuideItemWithTitle) {
                            // All three must hold: text changed, style unchanged and lines
                            // unchanged. A text edit with the same lines count yields an ImageData
                            // payload, while any change in lines yields null.
                            if (
                                oldHolder.text != newHolder.text
                                &&
                                oldHolder.style == newHolder.style
                                &&
                                oldHolder.lines == newHolder.lines
                            )
                                // The payload carries the new item's extra, lines, title and text,
                                // in that order.
                                ImageData(
                                    newHolder.extra,
                                    newHolder.lines,
                                    newHolder.title,
                                    newHolder.text
                                )
                            else
                                null
                        } else {
                            null
                        }
                    }
                }
            }
            // The new isMark flag is the payload only when it flipped; otherwise null.
            5 -> {
                (oldItem as? ExploreContent)?.let { oldHolder ->
                    (newItem as? ExploreContent)?.let { newHolder ->
                        if (oldHolder.isMark != newHolder.isMark)
                            newHolder.isMark
                        else
                            null
                    }
                }
            }
            // As with code 3, only a flipped isClick produces a payload.
            6 -> {
                (oldItem as? ExploreType)?.let { oldHolder ->
                    (newItem as? ExploreType)?.let { newHolder ->
                        if (oldHolder.isClick != newHolder.isClick)
                            newHolder.isClick
                        else
                            null
                    }
                }
            }
            // Code 7 returns typeContent whenever both items are ExploreType, even if it did not
            // change, and null otherwise.
            7 -> {
                (oldItem as? ExploreType)?.let { oldHolder ->
                    (newItem as? ExploreType)?.let { newHolder ->
                       newHolder.typeContent

                    }
                }
            }

            else -> {
                // Codes 1 and 2, and any code above 7, land here; the base ItemCallback returns
                // null, so those rows are fully rebound.
                super.getChangePayload(oldItem, newItem)
            }
        }
    }

}
