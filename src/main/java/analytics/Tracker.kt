package analytics

import app.analytics.AnalyticsLogger

/** Event logging as the hubs call it; hands on to [AnalyticsLogger] (Firebase Analytics). */
object Tracker {
    /** An event with no details. */
    @JvmStatic
    fun log(name: String) = AnalyticsLogger.logEvent(name, "")

    /** An event with its details. */
    @JvmStatic
    fun logEvent(name: String, details: String) = AnalyticsLogger.logEvent(name, details)
}
