/*
 * Watches touches on a RecyclerView without consuming them, classifies each gesture by where it
 * went down and where it lifted, and reports the result to the host activity as a true or false
 * flag. type picks how the activity is cast: 0 means BaseChatActivity, any other value means
 * ChatActivity, and a mismatch throws ClassCastException. ACTION_DOWN stores the start point,
 * clears the flag and hides the soft keyboard. ACTION_UP compares deltas against that point, so
 * the fields rely on each up following its own down.
 */
package app.chat

import android.view.MotionEvent
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.belralin.chatgptassist.ui.base.BaseChatActivity
import com.belralin.chatgptassist.ui.chat.ChatActivity
import kotlin.math.abs

internal class ActivityTouchListener(
    private val activity: AppCompatActivity,
    private val type: Int
) : RecyclerView.OnItemTouchListener {
    /**
     * Start point of the current gesture, written on ACTION_DOWN and read on the next ACTION_UP.
     */
    private var downX = 0f
    private var upX = 0f
    private var downY = 0f

    override fun onInterceptTouchEvent(rv: RecyclerView, event: MotionEvent): Boolean {
        when (type) {
            0 -> {
                activity as BaseChatActivity
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // 获取当前位置
                        downX = event.x
                        downY = event.y
                        activity.setRCTouchEvent(false)
                        KeyboardUtils.hideSoftInput(activity.binding.errorLayout.sendButton as EditText)
                    }

                    MotionEvent.ACTION_UP -> {
                        // 获取抬起位置
                        upX = event.x
                        val upY = event.y
                        // Deltas are down minus up, so dy > 0 means the finger moved up the screen
                        // (down y 500, up y 300 gives dy 200).
                        val dx = downX - upX
                        val dy = downY - upY
                        // Movement under 10 px on both axes counts as a tap and sets the flag
                        // true.
                        if (abs(dx) < 10f && abs(dy) < 10f) {
                            activity.setRCTouchEvent(true)
                        } else if (abs(dx) < abs(dy) && dy > 0) {
                            activity.setRCTouchEvent(true)
                        } else if (dy < 0 && abs(dx) < abs(dy)) {
                            activity.setRCTouchEvent(false)
                        }
                    }
                }
            }

            else -> {
                // Same gesture rules as type 0, written through the rCTouchEvent property instead
                // of the setter.
                activity as ChatActivity
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // 获取当前位置
                        downX = event.x
                        downY = event.y
                        activity.rCTouchEvent = false
                        KeyboardUtils.hideSoftInput(activity.binding.errorLayout.sendButton as EditText)
                    }

                    MotionEvent.ACTION_UP -> {
                        // 获取当前位置
                        upX = event.x
                        val upY = event.y
                        val dx = downX - upX
                        val dy = downY - upY
                        if (abs(dx) < 10f && abs(dy) < 10f) {
                            activity.rCTouchEvent = true
                        } else if (abs(dx) < abs(dy) && dy > 0) {
                            activity.rCTouchEvent = true
                        } else if (dy < 0 && abs(dx) < abs(dy)) {
                            activity.rCTouchEvent = false
                        }
                    }
                }
            }
        }
        // Never intercepting leaves scrolling and child clicks working, so onTouchEvent below is
        // not reached.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {

    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
    }
}
