package measurement

import android.net.Uri
import android.view.InputEvent
import kotlin.coroutines.Continuation

/**
 * The ad measurement client (Android's attribution MeasurementManager) as the merged block that registers
 * an attribution source names it: [registrar] registers [Uri] sources. Nothing in the app creates one (an
 * ads library internal that no job reaches): its work is left abstract.
 */
abstract class MeasurementClient {
    abstract val registrar: Registrar

    interface Registrar {
        /** registerSource in its compiled form (the caller's continuation last). */
        fun registerSource(uri: Uri, event: InputEvent?, completion: Continuation<*>): Any?
    }
}
