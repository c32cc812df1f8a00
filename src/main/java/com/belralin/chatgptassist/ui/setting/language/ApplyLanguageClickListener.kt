/*
 * Handles the Next button on the onboarding language page: it ignores taps that come too close
 * together, stores and applies the language picked in the activity's view model, logs analytics
 * events, opens the next screen through the router and closes the activity. The shared Ref.LongRef
 * holds the time of the last tap, and several clicks can share it.
 */
package com.belralin.chatgptassist.ui.setting.language

import app.analytics.AnalyticsLogger
import android.view.View
import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.Utils
import com.belralin.chatgptassist.R
import com.belralin.chatgptassist.util.MyMMKV
import app.db.ViewDimensions.AppContextHolder
import kotlin.jvm.internal.Ref
import resource.ResourceHelper
import router.Router
import app.shim.StringDecoder
import app.season.butterfly.new__2
import app.season.butterfly.this__2

// 引导页 Next 按钮：应用所选语言并跳转下一页面
class ApplyLanguageClickListener(

    private val lastClickTime: Ref.LongRef,
    private val activity: LanguageActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        val timeDiff = currentTime - lastClickTime.element
        // The time is saved even when the tap is then ignored, so quick taps keep pushing the
        // window forward; with taps at 0, 200 and 400 ms only the first one passes.
        lastClickTime.element = System.currentTimeMillis()

        if (timeDiff < 300L) return // 如果时间间隔小于 300 毫秒，则直接退出方法

        val languageData = activity.mViewModel.selectedLanguage
        if (languageData == null) {
            StringDecoder.showToast(ResourceHelper.getString(R.string.Please_select_your_language))
            return
        }

        MyMMKV.setSettingLanguage(languageData.name)
        // setADAnimation in LanguageActivity checks this flag and destroys the ad instead of
        // loading one once it is false.
        activity.mViewModel.canSwitch = false
        // With false as the second argument, LanguageUtils does not relaunch the app.
        LanguageUtils.applyLanguage(languageData.locale, false)

        AnalyticsLogger.logEvent(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )

        AppContextHolder.application = Utils.getApp()

        AnalyticsLogger.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")

        // 打开Activity
        val handler = Router.destination(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        handler.new__3(new__2.native__3)
        handler.try__3(R.anim.window_ios_in)
        handler.case__2(R.anim.window_ios_out)
        this__2.for__3(handler, activity)

        // Finishing removes this page from the back stack, so Back on the next screen does not
        // return here.
        activity.finish()
    }
}
