package com.belralin.chatgptassist.util

/** The period a monthly price is shown per, with its length in days. */
enum class TargetCycle(val days: Int) {
    DAY(1),
    WEEK(7)
}
