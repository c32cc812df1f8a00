package s5

import app.analytics.AnalyticsLogger

/** The analytics logger under the R8 name the paywall screen uses. */
object try__2 {
    @JvmField
    val if__3: AnalyticsLogger = AnalyticsLogger

    @JvmStatic
    fun public__3(logger: AnalyticsLogger, name: String) = AnalyticsLogger.logTryEvent(logger, name)
}
