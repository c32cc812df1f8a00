package report

import app.analytics.AnalyticsLogger
import com.belralin.chatgptassist.util.CatchExceptionType

/** Reports a caught exception to analytics. */
object Reporter {
    @JvmStatic
    fun report(type: CatchExceptionType, message: String) = AnalyticsLogger.logCatchException(type, message)
}
