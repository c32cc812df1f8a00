/*
 * Reports RequestStart.FAIL through AnalyticsLogger when a value from deleteFiles' flow equals a
 * decoded string.
 */
package app.sync

import app.analytics.AnalyticsLogger
import app.shim.StringDecoder
import com.belralin.chatgptassist.util.RequestStart
import kotlinx.coroutines.flow.class_

object ErrorCollector : class_ {

    override suspend fun emit(value: Any?) {
        // A null or non-String value makes this cast throw.
        if (value as String == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
            com.google.android.gms.internal.measurement.for__2.default__3(byteArrayOf(), byteArrayOf(), AnalyticsLogger, RequestStart.FAIL)
        }
    }
}
