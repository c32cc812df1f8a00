package app.config

/** Where reports are mailed: no address is set, as on the feedback screen (the mail app asks for one). */
object FeedbackConfig {
    @JvmField
    val emailAddresses: Array<String> = arrayOf()
}
