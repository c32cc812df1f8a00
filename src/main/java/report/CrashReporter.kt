package report

import app.analytics.AnalyticsLogger
import com.belralin.chatgptassist.util.CatchExceptionType

/** Reports an exception that the app caught and went on from. */
object CrashReporter {
    @JvmStatic
    fun report(type: CatchExceptionType, detail: String) {
        AnalyticsLogger.logCatchException(type, detail)
    }
}
