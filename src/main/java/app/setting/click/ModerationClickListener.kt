package app.setting.click

import android.view.View
import com.belralin.chatgptassist.ui.setting.SettingActivity
import kotlin.jvm.internal.Ref

            //点击审核
            class ModerationClickListener(
                private val lastClickTime: Ref.LongRef,
                private val activity: SettingActivity
            ) : View.OnClickListener {
                override fun onClick(v: View) {
                    val currentClickTime = System.currentTimeMillis()
                    val interval = currentClickTime - lastClickTime.element
                    // 记录上次点击事件的时间戳
                    lastClickTime.element = System.currentTimeMillis()
                    if (interval < 300L) {
                        // 如果点击事件间隔太短，忽略当前点击事件
                        return
                    }
                    activity.jumpModeration()
                }
            }
