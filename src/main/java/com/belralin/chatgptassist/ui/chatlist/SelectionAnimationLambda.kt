/*
 * A suspend callback taking a Boolean, whose behaviour is fixed by the mode given at construction.
 * It reads and drives state held by ChatListFragment: the view binding, the two selection
 * animations and the fields that say where to navigate. In the show/hide mode it animates the
 * title and price views in or out. In the other mode it acts only on true, navigating according to
 * the fragment's pending click type.
 */
package com.belralin.chatgptassist.ui.chatlist

import android.view.View
import app.analytics.AnalyticsLogger
import app.shim.StringDecoder

// Mode 0 shows or hides the selection views; any other mode opens the chat when selected
class SelectionAnimationLambda(val fragment: ChatListFragment, val mode: Int
                              ) : suspend (Boolean) -> Unit {
    override suspend fun invoke(isSelection: Boolean) {
        when (mode) {
            0 -> {
                // False plays notSelectionAni and hides both views; true plays selectionAni and
                // shows them. The ?. calls skip a view entirely when mViewBinding or that view is
                // null.
                if (!isSelection) {
                    fragment.mViewBinding?.tvTitle?.apply {
                        startAnimation(fragment.notSelectionAni)
                        visibility = View.GONE
                    }
                    fragment.mViewBinding?.tvPrice?.apply {
                        startAnimation(fragment.notSelectionAni)
                        visibility = View.GONE
                    }
                } else {
                    fragment.mViewBinding?.tvTitle?.apply {
                        startAnimation(fragment.selectionAni)
                        visibility = View.VISIBLE
                    }
                    fragment.mViewBinding?.tvPrice?.apply {
                        startAnimation(fragment.selectionAni)
                        visibility = View.VISIBLE
                    }
                }

            }
            else -> {
                // A false value does nothing in this mode.
                if (isSelection) {
                    // A value of 0 opens the chat item using the fragment's jumpType and
                    // mJsonPosition. A value of 1 opens the send-image chat. Any other value only
                    // logs an analytics try event.
                    when (fragment.historyOrDefRobotClick) {
                        0 -> {
                            fragment.jumpToChatInItem(
                                fragment.jumpType, fragment.mJsonPosition, 0
                            )
                        }
                        1 -> {
                            fragment.jumpToChatInSendImg(
                                0
                            )
                        }
                        else -> {
                            AnalyticsLogger.logTryEvent(
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            )
                        }
                    }
                }
            }
        }
    }
}
