package com.belralin.chatgptassist.util

/** The kinds of caught exception that the app reports to analytics. */
enum class CatchExceptionType {
    EXCEPTION, IO_EXCEPTION, JSON_EXCEPTION, ConcurrentModificationException, Knowing_the_catch, Time_out,
    UnknownAPIException, OpenAI_Account_Deactivated, OpenAI_ContentPolicy, OpenAI_Context_Length_Exceeded;

    /** The name that analytics reports. */
    val value: String
        get() = name
}
