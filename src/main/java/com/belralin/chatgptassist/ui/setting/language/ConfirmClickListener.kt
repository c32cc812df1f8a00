/*
 * Commits the language picked on the language screen. It saves the pick, then asks the library to
 * switch the app context's locale, and hands the outcome to a consumer that applies it.
 */
package com.belralin.chatgptassist.ui.setting.language

import android.view.View

import com.blankj.utilcode.util.LanguageUtils
import com.belralin.chatgptassist.R
import com.belralin.chatgptassist.util.LanguageType
import com.belralin.chatgptassist.util.MyMMKV

import app.shim.StringDecoder
import strings.ResourceStrings

import kotlin.jvm.internal.Ref

class ConfirmClickListener(
    val lastClickTime: Ref.LongRef,
    val activity: LanguageActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        val lastTime = currentTimeMillis - lastClickTime.element
        lastClickTime.element = System.currentTimeMillis()

        if (lastTime < 300 || activity.changeLanguageIng) {
            return
        }

        val displayName = activity.mViewModel.selectedLanguage
        // Set before any check so that a second confirm or back tap is ignored. It is reset only
        // when nothing is selected, and stays set while the locale update runs.
        activity.changeLanguageIng = true

        if (displayName == null) {
            activity.changeLanguageIng = false
            StringDecoder.showMessage(ResourceStrings.getString(R.string.Please_select_your_language))
            return
        }

        val originLanguage = MyMMKV.settingLanguage
        val originDisplay = LanguageType.parseLanguage(originLanguage)

        // Picking the stored language again changes nothing, so the screen just closes.
        if (displayName == originDisplay) {
            activity.mViewModel.canSwitch = false
            activity.finish()
            return
        }

        // 保存修改后语言
        MyMMKV.settingLanguage = displayName.name
        MyMMKV.settingLanguageTimeOut = true

        activity.mViewModel.canSwitch = false
        LanguageUtils.updateAppContextLanguage(
            displayName!!.locale,
            LanguageApplyConsumer(displayName)
        )
    }
}
