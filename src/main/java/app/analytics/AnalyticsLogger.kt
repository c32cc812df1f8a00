/*
 * Sends analytics events through one Firebase Analytics instance that this object holds. Each
 * logging method ends in logEvent(Bundle, String), which gets one of the paired event-name fields.
 * The builders below fill a Bundle with a marker value, a type value or free string, and a name,
 * all under parameter names from StringDecoder. The many short wrappers only fix some arguments
 * and forward. The instance is fetched when the object is first used, and fetched again by
 * logEvent while it is still missing, with retryCount shared between calls to cap those fetches.
 */
package app.analytics

import android.os.Bundle
import app.shim.StringDecoder
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.belralin.chatgptassist.util.CatchExceptionType
import com.belralin.chatgptassist.util.ExampleType
import com.belralin.chatgptassist.util.RequestStart

object AnalyticsLogger {
    /**
     * Each ...MethodEvent field is an event name passed to logEvent. Its ...Key partner goes into
     * that event's bundle as a value, not as a parameter name. Both are decoded once, while the
     * object initializes.
     */
    @JvmField
    val publicMethodEvent: String =
        StringDecoder.decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val publicKey: String =
        StringDecoder.decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val constMethodEvent: String =
        StringDecoder.decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val constKey: String =
        StringDecoder.decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val classMethodEvent: String =
        StringDecoder.decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val classKey: String =
        StringDecoder.decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val newMethodEvent: String =
        StringDecoder.decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val newKey: String =
        StringDecoder.decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val catchMethodEvent: String =
        StringDecoder.decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val catchKey: String =
        StringDecoder.decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val staticMethodEvent: String =
        StringDecoder.decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val staticKey: String =
        StringDecoder.decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val importMethodEvent: String =
        StringDecoder.decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val importKey: String =
        StringDecoder.decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val caseMethodEvent: String =
        StringDecoder.decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val caseKey: String =
        StringDecoder.decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val nativeMethodEvent: String =
        StringDecoder.decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val nativeKey: String =
        StringDecoder.decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val thisMethodEvent: String =
        StringDecoder.decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val thisKey: String =
        StringDecoder.decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val throwMethodEvent: String =
        StringDecoder.decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val throwKey: String =
        StringDecoder.decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val packageToken: String =
        StringDecoder.decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val privateToken: String =
        StringDecoder.decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val forMethodEvent: String =
        StringDecoder.decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val forKey: String =
        StringDecoder.decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val whileMethodEvent: String =
        StringDecoder.decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val whileKey: String =
        StringDecoder.decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val superMethodEvent: String =
        StringDecoder.decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val superKey: String =
        StringDecoder.decode(byteArrayOf(), byteArrayOf())

    /**
     * Null until a fetch succeeds. As a public var, any caller can replace or clear it, and
     * logEvent fetches again on its next call when it finds null.
     */
    @JvmField
    var analytics: FirebaseAnalytics? = null

    /**
     * Counts the consecutive fetches logEvent makes while the instance is missing. It is never
     * left above 0 once a top-level logEvent call returns.
     */
    @JvmField
    var retryCount = 0

    /**
     * Runs after every field above has been decoded. Any Throwable from the fetch is swallowed, so
     * a failure leaves analytics null without failing the object's initialization, and logEvent
     * then tries again.
     */
    init {
        try {
            if (analytics == null) {
                analytics = Firebase.analytics
            }
        } catch (e: Throwable) {
        }
    }

    // Fetches the analytics instance again (up to three times) when it is missing, then logs.
    @JvmStatic
    fun logEvent(bundle: Bundle, name: String) {
        // Read once into a local, so the null check and the log call below see the same value even
        // after the field is reassigned.
        val analyticsInstance = analytics
        // Trace with analytics null and retryCount 0: the fetch runs and the count becomes 1. The
        // nested call then sees the new instance, logs and resets the count to 0. If the instance
        // stays null, three nested calls raise the count to 3. The fourth call falls through, logs
        // nothing and resets the count, so that event is dropped and the next call starts fetching
        // afresh.
        if (analyticsInstance == null && retryCount < 3) {
            analytics = Firebase.analytics
            retryCount++
            logEvent(bundle, name)
            return
        }
        // Firebase's logEvent takes the event name first and the bundle second, the reverse of
        // this method's parameter order.
        analyticsInstance?.logEvent(name, bundle)
        // Reached only by the innermost call, because the recursive branch returns first. So every
        // top-level call leaves the count at 0, whether or not the event was sent.
        retryCount = 0
    }
    /** A plain event, with its details under the event's own name. */
    @JvmStatic
    @JvmOverloads
    fun logEvent(name: String, details: String = "") {
        // Example: logEvent("share", "menu") logs event "share" with one parameter "share" =
        // "menu". With the default details, that parameter's value is an empty string.
        logEvent(Bundle().apply { putString(name, details) }, name)
    }

    /**
     * Uses caseKey and caseMethodEvent, the same pair as logPublicDetails. So both send the same
     * event, differing only in whether the second value comes from type.value or a free string. If
     * any two decoded parameter names here are equal, the later putString replaces the earlier
     * value.
     */
    @JvmStatic
    fun logCatchException(type: CatchExceptionType, name: String) {
        val bundle = Bundle().apply {
            putString(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), caseKey
            )
            putString(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), type.value
            )
            putString(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), name
            )
        }
        logEvent(bundle, caseMethodEvent)
    }

    /**
     * Sends catchMethodEvent. The other logCatchEvent overload, which takes a CatchExceptionType,
     * goes through logCatchException and so sends caseMethodEvent instead.
     */
    @JvmStatic
    fun logCatchEvent(name: String, details: String) {
        val bundle = Bundle().apply {
            putString(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), catchKey
            )
            putString(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), name
            )
            putString(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), details
            )
        }
        logEvent(bundle, catchMethodEvent)
    }

    /**
     * Same three-entry layout as logCatchException, with classKey as the marker and the example
     * type's value second.
     */
    @JvmStatic
    fun logExample(type: ExampleType, name: String) {
        val bundle = Bundle().apply {
            putString(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), classKey
            )
            putString(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), type.value
            )
            putString(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), name
            )
        }
        logEvent(bundle, classMethodEvent)
    }

    /**
     * Target of both logFinalEvent forms, logFinalEventOf and logPageExit, which all pass empty
     * details.
     */
    @JvmStatic
    fun logConstEvent(name: String, details: String) {
        val bundle = Bundle().apply {
            putString(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), constKey
            )
            putString(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), name
            )
            putString(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), details
            )
        }
        logEvent(bundle, constMethodEvent)
    }

    @JvmStatic
    fun logPublicDetails(name: String, details: String) {
        val bundle = Bundle().apply {
            putString(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), caseKey
            )
            putString(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), name
            )
            putString(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), details
            )
        }
        logEvent(bundle, caseMethodEvent)
    }

    /**
     * A member extension. Kotlin callers need the object as both receivers, inside the object or
     * under with(AnalyticsLogger). The body ignores the extension receiver and forwards with empty
     * details.
     */
    @JvmStatic
    fun AnalyticsLogger.logFinalEvent(name: String) {
        logConstEvent(name, "")
    }

    @JvmStatic
    fun logForEvent(name: String, details: String) {
        val bundle = Bundle().apply {
            putString(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), forKey
            )
            putString(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), name
            )
            putString(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), details
            )
        }
        logEvent(bundle, forMethodEvent)
    }

    /**
     * Passes an empty name, so the third entry holds an empty string. logCatchType instead repeats
     * type.value there.
     */
    @JvmStatic
    fun AnalyticsLogger.logCatchExceptionDefault(type: CatchExceptionType) {
        logCatchException(type, "")
    }

    /**
     * start.value fills the second slot, as type.value does in logCatchException.
     */
    @JvmStatic
    fun logRequestStart(start: RequestStart, name: String) {
        val bundle = Bundle().apply {
            putString(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), importKey
            )
            putString(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), start.value
            )
            putString(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), name
            )
        }
        logEvent(bundle, importMethodEvent)
    }

    /**
     * The number is stored with putLong, so a reader must fetch it as a long. logIntEvent stores
     * its number with putInt instead.
     */
    @JvmStatic
    fun logLongEvent(
        number: Long, name: String
    ) {
        val bundle = Bundle().apply {
            putString(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), nativeKey
            )
            putLong(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), number
            )
            putString(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), name
            )
        }
        logEvent(bundle, nativeMethodEvent)
    }

    /**
     * Target of both logTryEvent forms and of logTryEventOn, each passing empty details.
     */
    @JvmStatic
    fun logNewEvent(name: String, details: String) {
        val bundle = Bundle().apply {
            putString(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), newKey
            )
            putString(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), name
            )
            putString(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), details
            )
        }
        logEvent(bundle, newMethodEvent)
    }

    /**
     * Target of both logReturnEvent forms, which pass empty details.
     */
    @JvmStatic
    fun logPublicEvent(name: String, details: String) {
        val bundle = Bundle().apply {
            putString(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), publicKey
            )
            putString(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), name
            )
            putString(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), details
            )
        }
        logEvent(bundle, publicMethodEvent)
    }

    @JvmStatic
    fun AnalyticsLogger.logReturnEvent(name: String) {
        logPublicEvent(name, "")
    }

    /**
     * Target of logSwitchEvent and logSwitchEventOf, which pass empty details.
     */
    @JvmStatic
    fun logStaticEvent(name: String, details: String) {
        val bundle = Bundle().apply {
            putString(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), staticKey
            )
            putString(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), name
            )
            putString(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), details
            )
        }
        logEvent(bundle, staticMethodEvent)
    }

    /**
     * The middle entry is always the empty string, so only the name varies between calls.
     */
    @JvmStatic
    fun AnalyticsLogger.logSuperEvent(name: String) {
        val bundle = Bundle().apply {
            putString(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), superKey
            )
            putString(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), ""
            )
            putString(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), name
            )
        }
        logEvent(bundle, superMethodEvent)
    }

    @JvmStatic
    fun AnalyticsLogger.logSwitchEvent(name: String) {
        logStaticEvent(name, "")
    }

    /**
     * The name is the second entry and the number the third, the reverse of logLongEvent. Bundle
     * lookups go by parameter name, not order. The Long overload below reaches here through
     * toInt(), which keeps only the low 32 bits: 4294967297L arrives as 1.
     */
    @JvmStatic
    fun logIntEvent(number: Int, name: String) {
        val bundle = Bundle().apply {
            putString(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), thisKey
            )
            putString(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), name
            )
            putInt(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), number
            )
        }
        logEvent(bundle, thisMethodEvent)
    }

    @JvmStatic
    fun logThrowEvent(name: String, details: String) {
        val bundle = Bundle().apply {
            putString(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), throwKey
            )
            putString(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), name
            )
            putString(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), details
            )
        }
        logEvent(bundle, throwMethodEvent)
    }

    @JvmStatic
    fun AnalyticsLogger.logTryEvent(name: String) {
        logNewEvent(name, "")
    }

    /**
     * Same shape as logSuperEvent: whileKey, an empty string, then the name.
     */
    @JvmStatic
    fun AnalyticsLogger.logWhileEvent(name: String) {
        val bundle = Bundle().apply {
            putString(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), whileKey
            )
            putString(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), ""
            )
            putString(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), name
            )
        }
        logEvent(bundle, whileMethodEvent)
    }

    // The forms in which the screens call the events above (the logger named as the receiver, or no receiver).
    @JvmStatic
    fun logFinalEvent(name: String) {
        logConstEvent(name, "")
    }

    /**
     * Needs a distinct JVM name because the extension logFinalEvent above already compiles to a
     * static method taking (AnalyticsLogger, String).
     */
    @JvmStatic
    @JvmName("logFinalEventOf")
    fun logFinalEvent(analytics: AnalyticsLogger, tag: String) {
        analytics.logConstEvent(tag, "")
    }

    /**
     * Plain-call twin of the extension logTryEvent. Both send logNewEvent with empty details.
     */
    @JvmStatic
    fun logTryEvent(name: String) {
        logNewEvent(name, "")
    }

    /** [logSwitchEvent] as a plain call, as the subscription screen's buttons log it. */
    @JvmStatic
    @JvmName("logSwitchEventOf")
    fun logSwitchEvent(name: String) {
        logStaticEvent(name, "")
    }

    @JvmStatic
    fun logReturnEvent(name: String) {
        logPublicEvent(name, "")
    }

    /** A screen closed by its back control: the same event as [logFinalEvent]. */
    @JvmStatic
    fun logPageExit(name: String) {
        logConstEvent(name, "")
    }

    /**
     * Forwards to logEvent(String, String), so name is both the event name and the single
     * parameter name.
     */
    @JvmStatic
    fun logParamEvent(name: String, details: String) {
        logEvent(name, details)
    }

    @JvmStatic
    fun logAction(name: String) {
        // Through the default argument this equals logEvent(name, ""): the event carries one
        // parameter named after itself, with an empty value.
        logEvent(name)
    }

    /** The logger itself, for the calls that hand it to its extension events as their receiver. */
    @JvmStatic
    val instance: AnalyticsLogger
        get() = this

    /** [logTryEvent] called with its receiver as the first argument. */
    @JvmName("logTryEventOn")
    fun logTryEvent(logger: AnalyticsLogger, name: String) {
        // Resolves to the one-argument member logTryEvent, since members win over extensions.
        // Either path ends in logNewEvent(name, "").
        logger.logTryEvent(name)
    }

    /** The explore data could not be read or assembled: the same event as [logThrowEvent]. */
    @JvmStatic
    fun dataAssemblyFailureEvent(name: String, details: String) {
        logThrowEvent(name, details)
    }

    /** A chat opened from the history list, with its robot type: the same event as [logIntEvent]. */
    @JvmStatic
    fun logJumpTypeEvent(type: Int, name: String) {
        logIntEvent(type, name)
    }

    /** Logs the model that a request used. */
    @JvmStatic
    fun logModelEvent(model: String) {
        // The model string becomes both the event name and its only parameter name, with an empty
        // value.
        logEvent(model)
    }

    /** [logIntEvent] for a count kept as a Long. */
    @JvmStatic
    fun logIntEvent(number: Long, name: String) = logIntEvent(number.toInt(), name)

    /** The number of messages sent in a chat. */
    @JvmStatic
    fun logMessageCount(count: Int, name: String) = logIntEvent(count, name)

    /** A caught exception of [type], with no details. */
    @JvmStatic
    fun logCatchType(type: CatchExceptionType) = logCatchException(type, type.value)

    /** A caught exception of [type] with its [details]. */
    @JvmStatic
    fun logCatchEvent(type: CatchExceptionType, details: String) = logCatchException(type, details)

    /** A feature of the settings page was used: the same event as [logEvent]. */
    @JvmStatic
    fun logFeature(name: String) {
        // Same event as logAction: one parameter named after the event, with an empty value.
        logEvent(name)
    }

    /** The parameter and event names of the app's plain start event (hidden strings). */
    val baseParam: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    /**
     * Declared after the init block, so it is decoded after the analytics fetch there. Code in
     * init reading it would see null.
     */
    val eventName: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
}
