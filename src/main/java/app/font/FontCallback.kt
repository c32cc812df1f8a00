package app.font

/** A font load that is waited for (material's CancelableFontCallback): [cancelled] once it is no longer wanted. */
open class FontCallback {
    @JvmField
    var cancelled: Boolean = false
}
