package settings

import resource.ResourceHelper

/** The chat limits that remote config sets (null until it has), and the app's strings. */
object AppSettings {
    /** The longest context sent with a request, in tokens. */
    @JvmStatic
    val maxContextLength: Int? get() = ResourceHelper.contextLength

    /** The most messages sent with a request. */
    @JvmStatic
    val maxMessages: Int? get() = ResourceHelper.contextCount

    /** The most tokens an answer may have. */
    @JvmStatic
    val maxTokens: Int? get() = ResourceHelper.maxTokens

    @JvmStatic
    fun getString(resId: Int): String = ResourceHelper.getString(resId)
}
