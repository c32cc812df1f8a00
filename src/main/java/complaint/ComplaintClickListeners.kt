package complaint

import android.view.View
import android.widget.TextView
import app.ui.binding.MainScreenBinding2
import com.belralin.chatgptassist.ui.complaint.ComplaintTagActivity
import kotlin.jvm.internal.Ref

// The report screen's click listeners and its message rows, under the names the screen uses.

/** A reported message: its text and the avatar shown beside it. */
data class ThrottledVipClickListener(val text: String, val icon: Int)

/** True when a click comes at least 300 ms after the last one (the time kept in [lastClickTime]). */
private fun passes(lastClickTime: Ref.LongRef): Boolean {
    val interval = System.currentTimeMillis() - lastClickTime.element
    lastClickTime.element = System.currentTimeMillis()
    return interval >= 300L
}

/** Picks the report tag at [position], whose text is [tag]. */
private fun pickTag(activity: ComplaintTagActivity, tag: TextView, position: Int) {
    activity.nowClickTagType = tag.text.toString()
    activity.changeIcon(position)
}

/** The first report tag's row. */
class RobotListAdapter(
    private val lastClickTime: Ref.LongRef,
    private val activity: ComplaintTagActivity,
    private val binding: MainScreenBinding2
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (passes(lastClickTime)) pickTag(activity, binding.categoryfrontTextView, 0)
    }
}

/** The second report tag's row. */
class FragmentUnitAction(
    private val lastClickTime: Ref.LongRef,
    private val activity: ComplaintTagActivity,
    private val binding: MainScreenBinding2
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (passes(lastClickTime)) pickTag(activity, binding.chattCateNameTextView60, 1)
    }
}

/** The third report tag's row. */
class JumpToChatAction(
    private val lastClickTime: Ref.LongRef,
    private val activity: ComplaintTagActivity,
    private val binding: MainScreenBinding2
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (passes(lastClickTime)) pickTag(activity, binding.chattimeTextView60dashborad, 2)
    }
}

/** The fourth report tag's row. */
class AdSlotWrapper(
    private val lastClickTime: Ref.LongRef,
    private val activity: ComplaintTagActivity,
    private val binding: MainScreenBinding2
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (passes(lastClickTime)) pickTag(activity, binding.chattimeTextView61dashboradbg, 3)
    }
}

/** The fifth report tag's row. */
class OverlayClickListener(
    private val lastClickTime: Ref.LongRef,
    private val activity: ComplaintTagActivity,
    private val binding: MainScreenBinding2
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (passes(lastClickTime)) pickTag(activity, binding.Errortext, 4)
    }
}

/** The send button: the report goes out by email. */
class ThrottledChatClickListener(
    private val lastClickTime: Ref.LongRef,
    private val activity: ComplaintTagActivity,
    @Suppress("unused") private val binding: MainScreenBinding2
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (passes(lastClickTime)) activity.jumpToEmail()
    }
}

/** The back button. */
class ThrottledSettingClickListener(
    private val lastClickTime: Ref.LongRef,
    private val activity: ComplaintTagActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (passes(lastClickTime)) activity.finish()
    }
}
