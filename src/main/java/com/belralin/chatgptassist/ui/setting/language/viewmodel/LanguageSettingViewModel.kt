package com.belralin.chatgptassist.ui.setting.language.viewmodel

import app.util.lazy.LazyFactory

import androidx.lifecycle.ViewModel

import com.belralin.chatgptassist.ui.setting.language.LanguageData
import com.belralin.chatgptassist.util.LanguageType
import com.belralin.chatgptassist.util.MyMMKV

import kotlinx.coroutines.flow.MutableSharedFlow

class LanguageSettingViewModel : ViewModel() {
    private val lazy = LazyFactory.create {
        selectedLanguage = savedLanguage
    }

    val savedLanguage: LanguageType = LanguageType.parseLanguage(MyMMKV.settingLanguage);

    var selectedLanguage: LanguageType? = savedLanguage

    val languageList = ArrayList<LanguageData>()

    val stateFlow = MutableSharedFlow<Boolean>()

    var canSwitch = true
}
