package com.belralin.chatgptassist.util

/** Where an example prompt was picked, for analytics. */
enum class ExampleType {
    EXAMPLE_EXAMPLE_FRAGMENT, EXPLORE_FRAGMENT;

    /** The name that analytics reports. */
    val value: String
        get() = name
}
