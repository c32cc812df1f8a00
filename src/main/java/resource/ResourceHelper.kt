package resource

import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils

/** Reads the app's resources from the application context. */
object ResourceHelper {
    @JvmStatic
    fun getString(id: Int): String = Utils.getApp().getString(id)

    @JvmStatic
    fun getColor(id: Int): Int = ContextCompat.getColor(Utils.getApp(), id)

    /** Settings: the servers' base URLs (none in the code; a run sets them, e.g. to a local server). */
    @JvmStatic
    var baseUrl: String? = null

    @JvmStatic
    var downloadBaseUrl: String? = null

    @JvmStatic
    var updateBaseUrl: String? = null

    /** Limits from the remote configuration (its defaults when the fetch fails). */
    @JvmStatic
    var configText: String = ""

    @JvmStatic
    var inputLimit: Long = 500

    @JvmStatic
    var readTimeout: Long = 20000

    @JvmStatic
    var connectTimeout: Long = 5000

    @JvmStatic
    var dailyLimit: Long = 40

    @JvmStatic
    var historyLimit: Long = 30

    @JvmStatic
    var trialDays: Long = 14

    @JvmStatic
    var retryCount: Long = 12

    @JvmStatic
    var cacheSeconds: Long = 600

    @JvmStatic
    var tokenLimit: Long = 1000

    /** [getString] under the names the image screen and the request callbacks use. */
    @JvmStatic
    fun getStringRes(id: Int): String = getString(id)

    /** The text of string [id], as the rewarded-ad screen reads it. */
    @JvmStatic
    fun getText(id: Int): String = Utils.getApp().getText(id).toString()

    /** [getString] under the name the subscription screen uses. */
    @JvmStatic
    fun resolve(id: Int): String = getString(id)

    /** A label's text: [getString]. */
    @JvmStatic
    fun getLabel(id: Int): String = getString(id)

    @JvmStatic
    fun msgSource(id: Int): String = getString(id)

    /**
     * Settings: how many past messages go back into the history, for VIP and other users. They read the
     * remote configuration's values above (the same defaults as their callers').
     */
    @JvmStatic
    var limitVip: Int?
        get() = trialDays.toInt()
        set(value) {
            if (value != null) trialDays = value.toLong()
        }

    @JvmStatic
    var limitDefault: Int?
        get() = retryCount.toInt()
        set(value) {
            if (value != null) retryCount = value.toLong()
        }

    /** [getString] under the name the chat screen's callbacks use. */
    @JvmStatic
    fun d(id: Int): String = getString(id)

    /**
     * Settings from the remote configuration for the chat, under the names the chat reads them by: each
     * reads (and sets) the remote configuration's value above that has the same default.
     */
    @JvmStatic
    var maxInputLength: Int?
        get() = inputLimit.toInt()
        set(value) {
            if (value != null) inputLimit = value.toLong()
        }

    @JvmStatic
    var contextLength: Int?
        get() = readTimeout.toInt()
        set(value) {
            if (value != null) readTimeout = value.toLong()
        }

    @JvmStatic
    var advancedContextLength: Int?
        get() = connectTimeout.toInt()
        set(value) {
            if (value != null) connectTimeout = value.toLong()
        }

    @JvmStatic
    var contextCount: Int?
        get() = historyLimit.toInt()
        set(value) {
            if (value != null) historyLimit = value.toLong()
        }

    @JvmStatic
    var vipContextCount: Int?
        get() = dailyLimit.toInt()
        set(value) {
            if (value != null) dailyLimit = value.toLong()
        }

    @JvmStatic
    var maxTokens: Int?
        get() = cacheSeconds.toInt()
        set(value) {
            if (value != null) cacheSeconds = value.toLong()
        }

    @JvmStatic
    var advancedMaxTokens: Int?
        get() = tokenLimit.toInt()
        set(value) {
            if (value != null) tokenLimit = value.toLong()
        }

    @JvmStatic
    var vipHistoryLimit: Int?
        get() = trialDays.toInt()
        set(value) {
            if (value != null) trialDays = value.toLong()
        }

    @JvmStatic
    var freeHistoryLimit: Int?
        get() = retryCount.toInt()
        set(value) {
            if (value != null) retryCount = value.toLong()
        }

    /** The string that holds the default system prompt (set by the chat history). */
    @JvmStatic
    var defaultValuesId: Int = 0

    @JvmStatic
    fun setDefaultValues(id: Int) {
        defaultValuesId = id
    }

    /** [value], or a NullPointerException naming [message] when it is null (Guava's checkNotNull). */
    @JvmStatic
    fun <T> checkNotNull(value: T?, message: Any?): T {
        if (value == null) throw NullPointerException(message.toString())
        return value
    }

    /** The key under which what belongs to [activity] is kept: its class and identity. */
    @JvmStatic
    fun keyOf(activity: android.app.Activity): String =
        activity.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(activity))
}
