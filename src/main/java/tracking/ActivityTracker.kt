package tracking

import app.analytics.AnalyticsLogger

/** Records that the user moved on from a screen, as an analytics event. */
object ActivityTracker {
    @JvmStatic
    fun track(event: String) {
        AnalyticsLogger.logEvent(event)
    }
}
