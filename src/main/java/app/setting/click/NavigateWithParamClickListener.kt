/*
 * After a 300 ms debounce, logs a return event through AnalyticsLogger. It then builds a
 * transition with ColorUtils.createTransition, sets it up through new__3, try__3, case__2 and
 * goto__3, and passes it with the activity to this__2.for__3.
 */
package app.setting.click

import android.view.View
import app.analytics.AnalyticsLogger
import utils.ColorUtils
import app.shim.StringDecoder
import com.belralin.chatgptassist.R
import com.belralin.chatgptassist.ui.setting.SettingActivity
import kotlin.jvm.internal.Ref
import app.season.butterfly.new__2
import app.season.butterfly.this__2

            // 记录事件后带参数跳转页面
            class NavigateWithParamClickListener(
                private val lastClickTime: Ref.LongRef,
                private val activity: SettingActivity
            ) : View.OnClickListener {
                override fun onClick(v: View) {
                    val currentClickTime = System.currentTimeMillis()
                    val interval = currentClickTime - lastClickTime.element
                    // 记录上次点击事件的时间戳
                    lastClickTime.element = System.currentTimeMillis()
                    // An interval of 299 returns here, while one of 300 goes on to logging and
                    // navigation.
                    if (interval < 300L) {
                        // 如果点击事件间隔太短，忽略当前点击事件
                        return
                    }
                    // Logging comes first, so the event is already recorded if a later transition
                    // call throws.
                    AnalyticsLogger.logReturnEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    val tagArg = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    val transition = ColorUtils.createTransition(tagArg)
                    transition.new__3(new__2.native__3)
                    transition.try__3(R.anim.window_ios_in)
                    transition.case__2(R.anim.window_ios_out)
                    // goto__3 takes a Pair built with to, whose second value is always 0.
                    transition.goto__3(StringDecoder.decode(byteArrayOf(), byteArrayOf()) to 0)
                    this__2.for__3(transition, activity)
                }
            }
