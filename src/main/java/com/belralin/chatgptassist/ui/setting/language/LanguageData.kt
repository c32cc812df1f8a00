/*
 * One language row: its shown name, selection flag and list index.
 */
package com.belralin.chatgptassist.ui.setting.language

data class LanguageData(
    val string: String,
    var isClick: Boolean,
    val position: Int,
)
