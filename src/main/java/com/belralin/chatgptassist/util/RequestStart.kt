package com.belralin.chatgptassist.util

/** How a chat request ended, for analytics. */
enum class RequestStart {
    SUCCESS, FAIL;

    /** The name that analytics reports. */
    val value: String
        get() = name
}
