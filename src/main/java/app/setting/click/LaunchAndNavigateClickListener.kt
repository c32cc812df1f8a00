/*
 * After a 300 ms debounce, launches an ExploreSyncTask in the activity's lifecycleScope. It then
 * builds a transition with ColorUtils.createTransition, sets it up through new__3, try__3 and
 * case__2, and hands it with the activity to this__2.for__3.
 */
package app.setting.click

import android.view.View
import androidx.lifecycle.lifecycleScope
import utils.ColorUtils
import app.shim.StringDecoder
import com.belralin.chatgptassist.R
import com.belralin.chatgptassist.ui.chat.ExploreSyncTask
import com.belralin.chatgptassist.ui.setting.SettingActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.season.butterfly.new__2
import app.season.butterfly.this__2

        // 启动任务后跳转页面
class LaunchAndNavigateClickListener(
    private val lastClickTime: Ref.LongRef,
    private val activity: SettingActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentClickTime = System.currentTimeMillis()
        val interval = currentClickTime - lastClickTime.element

        // The time is stored before the check, so a rejected tap still pushes the window forward.
        lastClickTime.element = System.currentTimeMillis()

        if (interval < 300L) {
            return
        }

        // launch returns at once, so the transition below starts while the task is still running.
        // The task is cancelled along with the activity's lifecycleScope.
        @Suppress("UNCHECKED_CAST")
        activity.lifecycleScope.launch(block = ExploreSyncTask(2, null, 14) as suspend CoroutineScope.() -> Unit)

        val tagArg = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        val transition = ColorUtils.createTransition(tagArg)
        transition.new__3(new__2.native__3)
        transition.try__3(R.anim.window_ios_in)
        transition.case__2(R.anim.window_ios_out)
        this__2.for__3(transition, activity)
    }
}
