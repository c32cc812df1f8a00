package app.config

/** A value read from a setting each time it is asked for, in the form of a lazy value. */
class SettingValue(private val read: () -> String) : Lazy<String> {
    override val value: String
        get() = read()

    override fun isInitialized(): Boolean = true

    /** The value followed by [other], read now: for URLs built from the setting. */
    operator fun plus(other: String): String = value + other
}
