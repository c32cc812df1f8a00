/*
 * Keeps the language screen's state: the stored language, the current pick, and the row list built
 * from every LanguageType. The adapter renders that list, and it changes as the user picks.
 */
package com.belralin.chatgptassist.ui.setting.language.viewmodel

import app.util.lazy.LazyFactory

import androidx.lifecycle.ViewModel

import com.belralin.chatgptassist.ui.setting.language.LanguageData
import com.belralin.chatgptassist.util.LanguageType
import com.belralin.chatgptassist.util.MyMMKV

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

class LanguageSettingViewModel : ViewModel() {
    private val lazy = LazyFactory.create {
        selectedLanguage = savedLanguage
    }

    val savedLanguage: LanguageType = LanguageType.parseLanguage(MyMMKV.settingLanguage);

    /**
     * Its initializer reads savedLanguage, so that property must be initialized first.
     */
    var selectedLanguage: LanguageType? = savedLanguage

    val languageList = MutableStateFlow<List<LanguageData>>(emptyList())

    val stateFlow = MutableSharedFlow<Boolean>()

    var canSwitch = true

    /** Lists the app's languages, each in its own language, the selected one marked. */
    fun loadLanguages() {
        // position is the enum index, which onLanguageResult relies on to map a row back to its
        // LanguageType.
        languageList.value = LanguageType.values().mapIndexed { position, type ->
            LanguageData(displayName(type), type == selectedLanguage, position)
        }
    }

    /** The user picked the language shown as [name]: it becomes the selected one. */
    fun onLanguageResult(name: String?) {
        // Rows are matched by display name; an unknown or null name leaves everything unchanged.
        val picked = languageList.value.firstOrNull { it.string == name } ?: return
        selectedLanguage = LanguageType.values()[picked.position]
        // Rebuilds the list so that only the picked row is marked; picking position 2, for
        // example, clears the old mark and sets row 2.
        languageList.value = languageList.value.map { it.copy(isClick = it.position == picked.position) }
    }

    private fun displayName(type: LanguageType): String =
        type.locale.getDisplayLanguage(type.locale).replaceFirstChar { it.titlecase(type.locale) }
}
