/*
 * Serves many callbacks from one class, with tag choosing the branch, how payload and argument are
 * cast, and what is returned. Tag 0 turns a request status code into progress-bar and message
 * changes. Tags 1, 3, 4, 6, 7 and 9 forward to the payload or a screen method, 5 compares icons, 8
 * formats a type projection and 2 sets a field. Any other tag appends to a string list. A payload
 * or argument of the wrong type for its tag makes the cast throw.
 */
package app.chat

import android.view.View
import android.widget.ProgressBar
import app.request.ChatRequest
import resource.ResourceHelper
import app.util.UiUtils
import com.google.android.gms.internal.measurement.for__2
import com.belralin.chatgptassist.R
import com.belralin.chatgptassist.ui.explore.data.ExploreContent
import com.belralin.chatgptassist.ui.galberex.GetMoreExampleActivity
import com.belralin.chatgptassist.ui.robot.RobotsFragment
import com.belralin.chatgptassist.ui.setting.language.LanguageActivity
import com.belralin.chatgptassist.util.RequestStart
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection

// Shared Function1 implementation; the tag selects what is done with the payload.
class TaggedLambda(val payload: Any?, val tag: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (tag) {
            0 -> {
                // Below, a null code or a code outside -1..6 matches no branch, so the bar and
                // messages are left as they are.
                val bar = payload as ProgressBar
                // -1 shows the progress bar, 0 is success, the other codes are failures
                when (p1 as Int?) {
                    -1 -> {
                        bar.visibility = View.VISIBLE
                        bar.progress
                    }
                    0 -> {
                        bar.visibility = View.GONE
                        // Codes 0 to 4 and 6 report SUCCESS or FAIL through this call, while code
                        // 5 only shows its message and hides the bar.
                        for__2.default__3(byteArrayOf(), byteArrayOf(), ChatRequest, RequestStart.SUCCESS)
                    }
                    1 -> {
                        UiUtils.showMessage(ResourceHelper.getString(R.string.time_out))
                        bar.visibility = View.GONE
                        for__2.default__3(byteArrayOf(), byteArrayOf(), ChatRequest, RequestStart.FAIL)
                    }
                    2 -> {
                        UiUtils.showMessage(ResourceHelper.getString(R.string.Please_check_your_network_connection))
                        bar.visibility = View.GONE
                        for__2.default__3(byteArrayOf(), byteArrayOf(), ChatRequest, RequestStart.FAIL)
                    }
                    3 -> {
                        UiUtils.showMessage(ResourceHelper.getString(R.string.requestError))
                        bar.visibility = View.GONE
                        for__2.default__3(byteArrayOf(), byteArrayOf(), ChatRequest, RequestStart.FAIL)
                    }
                    4 -> {
                        UiUtils.showMessage(ResourceHelper.getString(R.string.ServiceUnavailable))
                        bar.visibility = View.GONE
                        for__2.default__3(byteArrayOf(), byteArrayOf(), ChatRequest, RequestStart.FAIL)
                    }
                    5 -> {
                        UiUtils.showMessage(ResourceHelper.getString(R.string.content_reception_exception))
                        bar.visibility = View.GONE
                    }
                    6 -> {
                        bar.visibility = View.GONE
                        for__2.default__3(byteArrayOf(), byteArrayOf(), ChatRequest, RequestStart.FAIL)
                    }
                }
                Unit
            }
            // Runs the payload function with no arguments and returns its result; p1 is ignored.
            1 -> (payload as Function0<Any?>).invoke()
            2 -> {
                (payload as androidx.room.throws__2).this__3 = p1 as x0.for__2
                Unit
            }
            3 -> (payload as androidx.room.finally__2).this__3(p1 as androidx.room.else__2)
            4 -> {
                (payload as Function1<Any?, Any?>).invoke(androidx.room.case_(p1 as w0.try__2))
                Unit
            }
            // Two items match when their icons are equal, whatever their other fields hold.
            5 -> (payload as ExploreContent).icon == (p1 as ExploreContent).icon
            6 -> RobotsFragment.onValueChanged(payload as RobotsFragment, p1 as Int?)
            7 -> LanguageActivity.onLanguageChanged(payload as LanguageActivity, p1 as String?)
            8 -> (p1 as KTypeProjection).toString()
            9 -> GetMoreExampleActivity.onValueChanged(payload as GetMoreExampleActivity, p1 as Boolean?)
            else -> {
                (payload as ArrayList<String>).add(p1 as String)
                Unit
            }
        }
    }
}
