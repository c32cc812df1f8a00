package tools

import app.analytics.AnalyticsLogger

/** Logs an analytics event with its details (see [AnalyticsLogger.logEvent]). */
object EventLogger {
    @JvmStatic
    fun log(name: String, details: String) = AnalyticsLogger.logEvent(name, details)
}
