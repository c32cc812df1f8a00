package logging

import app.analytics.AnalyticsLogger

/** The analytics log under the name some screens call it by: hands on to [AnalyticsLogger]. */
object Logging {
    @JvmStatic
    fun logEvent(name: String, details: String) {
        AnalyticsLogger.logEvent(name, details)
    }
}
