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

    /** The preset resources' download states, as the JSON of a DownloadResource ("" before the first download). */
    var downloadStatusOfThePresetResource: String
        @JvmName("downloadStatusOfThePresetResourceValue") get() = mmkv.decodeString("downloadStatusOfThePresetResource", "") ?: ""
        @JvmName("downloadStatusOfThePresetResourceValue") set(value) {
            mmkv.encode("downloadStatusOfThePresetResource", value)
        }

    @JvmStatic
    fun getDownloadStatusOfThePresetResource(): String = downloadStatusOfThePresetResource

    @JvmStatic
    fun setDownloadStatusOfThePresetResource(value: String) {
        downloadStatusOfThePresetResource = value
    }

    /** When the last interstitial or native ad was shown (ms). */
    var interstitialAdAndNativeAdTimeControl: Long
        @JvmName("interstitialAdAndNativeAdTimeControlValue") get() = mmkv.decodeLong("interstitialAdAndNativeAdTimeControl", 0L)
        @JvmName("interstitialAdAndNativeAdTimeControlValue") set(value) {
            mmkv.encode("interstitialAdAndNativeAdTimeControl", value)
        }

    @JvmStatic
    fun getInterstitialAdAndNativeAdTimeControl(): Long = interstitialAdAndNativeAdTimeControl

    @JvmStatic
    fun setInterstitialAdAndNativeAdTimeControl(value: Long) {
        interstitialAdAndNativeAdTimeControl = value
    }

    /** Marks the first run as done. */
    @JvmStatic
    fun setFirstJoin() {
        firstJoin = false
    }

    /** [interstitialAdAndNativeAdTimeControl] under the name the native-ad callers use. */
    var nativeAdTimeControl: Long
        get() = interstitialAdAndNativeAdTimeControl
        set(value) {
            interstitialAdAndNativeAdTimeControl = value
        }

    /** When the invite code was accepted (ms). */
    var inviteCodeTime: Long
        @JvmName("inviteCodeTimeValue") get() = mmkv.decodeLong("inviteCodeTime", 0L)
        @JvmName("inviteCodeTimeValue") set(value) {
            mmkv.encode("inviteCodeTime", value)
        }

    @JvmStatic
    fun setInviteCodeTime(value: Long) {
        inviteCodeTime = value
    }

    /** An int setting under [key] (0 when unset). */
    @JvmStatic
    fun getInt(key: String): Int = mmkv.decodeInt(key, 0)

    /** The app's language setting (the device's language until one is chosen). */
    var settingLanguage: String
        @JvmName("settingLanguageValue") get() = mmkv.decodeString("settingLanguage", null) ?: java.util.Locale.getDefault().language
        @JvmName("settingLanguageValue") set(value) {
            mmkv.encode("settingLanguage", value)
        }

    @JvmStatic
    fun getSettingLanguage(): String = settingLanguage

    @JvmStatic
    fun setSettingLanguage(value: String) {
        settingLanguage = value
    }

    /** [getIsVip] as a property, as the screens read it. */
    var isVip: Boolean
        @JvmName("isVipValue") get() = getIsVip()
        @JvmName("setVipValue") set(value) = setIsVip(value)

    /** Image generation: how many images were made today, and the day (time cycle) that count belongs to. */
    var oneDayCreateImageNumberForTimes: Int
        @JvmName("oneDayCreateImageNumberForTimesValue") get() = mmkv.decodeInt("oneDayCreateImageNumberForTimes", 0)
        @JvmName("oneDayCreateImageNumberForTimesValue") set(value) {
            mmkv.encode("oneDayCreateImageNumberForTimes", value)
        }

    @JvmStatic
    fun getOneDayCreateImageNumberForTimes(): Int = oneDayCreateImageNumberForTimes

    @JvmStatic
    fun setOneDayCreateImageNumberForTimes(value: Int) {
        oneDayCreateImageNumberForTimes = value
    }

    @JvmStatic
    fun getCreateImageTimeCycle(): Int = mmkv.decodeInt("createImageTimeCycle", 0)

    @JvmStatic
    fun setCreateImageTimeCycle(value: Int) {
        mmkv.encode("createImageTimeCycle", value)
    }

    /** Image generation: the number of images made so far. */
    @JvmStatic
    fun nowImageNumber(): Int = mmkv.decodeInt("createImageNumber", 0)

    /** Adds [count] to the number of images made. */
    @JvmStatic
    fun changeCreateImageNumber(count: Int) {
        mmkv.encode("createImageNumber", nowImageNumber() + count)
    }

    /** Image generation's state: 0 while the user may make images (a VIP), 2 when none are left. */
    @JvmStatic
    fun nowCreateImageState(): Int = if (getIsVip()) 0 else 2

    @JvmStatic
    fun canCreateImage(): Boolean = nowCreateImageState() != 2

    /** True until the image screen's example messages have been shown once. */
    @JvmStatic
    fun isFirstUseCreatePicture(): Boolean = mmkv.decodeBool("firstUseCreatePicture", true)

    @JvmStatic
    fun setFirstUseCreatePicture(value: Boolean) {
        mmkv.encode("firstUseCreatePicture", value)
    }

    /** When the user last earned a rewarded ad's conversations (s since the epoch; 0 before the first). */
    val rewardedAdTime: Int
        @JvmName("rewardedAdTimeValue") get() = mmkv.decodeInt("rewardedAdTime", 0)

    @JvmStatic
    fun getRewardedAdTime(): Int = rewardedAdTime

    @JvmStatic
    fun setRewardedAdTime(seconds: Int) {
        mmkv.encode("rewardedAdTime", seconds)
    }

    /** How many conversations the last rewarded ad gave (its reward amount). */
    @JvmStatic
    fun getRewardedAdGetNumber(): Int = mmkv.decodeInt("rewardedAdGetNumber", 0)

    @JvmStatic
    fun setRewardedAdGetNumber(number: Int) {
        mmkv.encode("rewardedAdGetNumber", number)
    }

    // The chat screen's settings.

    /** The free messages left (a new install starts with the daily limit). */
    @JvmStatic
    fun nowToken(): Int = mmkv.decodeInt("nowToken", resource.ResourceHelper.dailyLimit.toInt())

    @JvmStatic
    fun setNowToken(count: Int) {
        mmkv.encode("nowToken", count)
    }

    /** The messages state: 0 for a VIP user, 1 while free messages are left, 2 when they are used up. */
    @JvmStatic
    fun tokenIsOk(): Int = when {
        getIsVip() -> 0
        nowToken() > 0 -> 1
        else -> 2
    }

    /** Counts [used] free messages as spent (VIP users spend none). */
    @JvmStatic
    fun updateToken(used: Int) {
        if (!getIsVip()) setNowToken(maxOf(0, nowToken() - used))
    }

    /** The model chosen last: 0 the free one, 1 the advanced one. */
    var nowGPTModel: Int
        @JvmName("nowGPTModelValue") get() = mmkv.decodeInt("nowGPTModel", 0)
        @JvmName("nowGPTModelValue") set(value) {
            mmkv.encode("nowGPTModel", value)
        }

    @JvmStatic
    fun setNowGPTModel(value: Int) {
        nowGPTModel = value
    }

    /** The advanced model's quota: the cycle it counts in, and the chats of that cycle. */
    var vipChatsCycle: Int
        get() = mmkv.decodeInt("vipChatsCycle", 0)
        set(value) {
            mmkv.encode("vipChatsCycle", value)
        }

    var vipUserNumberOfChats: Int
        get() = mmkv.decodeInt("vipUserNumberOfChats", 0)
        set(value) {
            mmkv.encode("vipUserNumberOfChats", value)
        }

    /** The token that the chat requests are signed with. */
    var openAiToken: String
        @JvmName("openAiTokenValue") get() = mmkv.decodeString("openAiToken", "") ?: ""
        @JvmName("openAiTokenValue") set(value) {
            mmkv.encode("openAiToken", value)
        }

    @JvmStatic
    fun getOpenAiToken(): String = openAiToken

    @JvmStatic
    fun setOpenAiToken(value: String) {
        openAiToken = value
    }

    /** Where the floating "to the bottom" button was left: its gravity and offsets. */
    var easyWindowGravity: Int
        get() = mmkv.decodeInt("easyWindowGravity", android.view.Gravity.END or android.view.Gravity.BOTTOM)
        set(value) {
            mmkv.encode("easyWindowGravity", value)
        }

    var easyWindowX: Int
        get() = mmkv.decodeInt("easyWindowX", 40)
        set(value) {
            mmkv.encode("easyWindowX", value)
        }

    var easyWindowY: Int
        get() = mmkv.decodeInt("easyWindowY", 400)
        set(value) {
            mmkv.encode("easyWindowY", value)
        }

    /** True until the model dialog was shown once. */
    @JvmStatic
    fun isFirstShowModelDialog(): Boolean = mmkv.decodeBool("firstShowModelDialog", true)

    @JvmStatic
    fun setFirstShowModelDialog(value: Boolean) {
        mmkv.encode("firstShowModelDialog", value)
    }

    /** The settings store itself (MMKV's default instance). */
    @JvmStatic
    fun getDefaultMmkv(): MMKV = MMKV.defaultMMKV()

    /** The store shared between processes: on one process, the default store. */
    @JvmStatic
    fun getInterProcessMmkv(): MMKV = MMKV.defaultMMKV()
}
