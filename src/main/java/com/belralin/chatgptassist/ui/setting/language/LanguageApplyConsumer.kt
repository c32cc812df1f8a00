/*
 * Finishes a language switch: once the library reports the app context updated, it applies the
 * chosen locale and stores the application in AppContextHolder. On false, nothing happens.
 */
package com.belralin.chatgptassist.ui.setting.language

import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.Utils
import com.belralin.chatgptassist.util.LanguageType

import app.db.ViewDimensions.AppContextHolder

class LanguageApplyConsumer(val language: LanguageType) : Utils.Consumer<Boolean> {
    override fun accept(t: Boolean) {
        if (t) {
            // 应用业务语言
            LanguageUtils.applyLanguage(language.locale, true)
            // 保存应用上下文
            AppContextHolder.application = Utils.getApp()
        }
    }
}
