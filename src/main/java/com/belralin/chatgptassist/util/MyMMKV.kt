package com.belralin.chatgptassist.util

import com.tencent.mmkv.MMKV

/** The app's settings, kept in MMKV. */
object MyMMKV {
    private val mmkv: MMKV
        get() = MMKV.defaultMMKV()

    @JvmStatic
    fun getIsVip(): Boolean = mmkv.decodeBool("isVip", false)

    @JvmStatic
    fun setIsVip(value: Boolean) {
        mmkv.encode("isVip", value)
    }

    /** True until the user has been through the first run. */
    var firstJoin: Boolean
        get() = mmkv.decodeBool("firstJoin", true)
        set(value) {
            mmkv.encode("firstJoin", value)
        }

    /** Set when the language was changed, so that the next start goes straight to the main screen. */
    var settingLanguageTimeOut: Boolean
        get() = mmkv.decodeBool("settingLanguageTimeOut", false)
        set(value) {
            mmkv.encode("settingLanguageTimeOut", value)
        }
}
