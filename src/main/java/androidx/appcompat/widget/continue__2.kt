package androidx.appcompat.widget

import androidx.paging.h0_2
import app.billing.ValueSupplier
import app.chat.StateCollector
import app.config.AppPaths
import app.coroutines.DispatcherHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * App classes that R8 merged under this name, told apart by [kind] (and UMP's consent debug settings builder,
 * made from a context): 22 the preset-resource download that
 * the main screen's start runs (androidx.lifecycle.for__2 kind 15), 20 the page source of the explore
 * sync's page load (androidx.paging.m_2 kind 5), 6 the step of the explore sync's widget task ([goto__3]).
 *
 * Kind 22: [new__3] is the version of the preset resources that this build ships, [try__3] the lazily made
 * list of their file names. The main screen's block saves their download status in MyMMKV, brings it up to
 * this version (androidx.paging.m_2 kind 8), and hands the names not downloaded yet to [for__3].
 */
class continue__2(val kind: Int) {

    /**
     * UMP's ConsentDebugSettings.Builder, which R8 gave the same name (app.chat.ValueFactory kind 22): [try__3]
     * holds the test devices' hashed ids, [new__3] the debug geography, and [case__2] builds the settings.
     */
    constructor(context: android.content.Context) : this(-1) {
        try__3 = ArrayList<Any?>()
        new__3 = 0
    }

    /** The consent debug settings that the builder form holds. */
    @Suppress("UNCHECKED_CAST")
    fun case__2(): com.google.android.ump.ConsentDebugSettings =
        com.google.android.ump.ConsentDebugSettings(new__3, (try__3 as List<Any?>).map { it.toString() })

    /** The preset resources' version (kind 22). */
    @JvmField
    var new__3: Int = PRESET_VERSION

    /** The preset resources' file names, made on first use (kind 22). */
    @JvmField
    var try__3: Any? = lazy(ValueSupplier(18))

    /** The preset resources' file names. */
    @Suppress("UNCHECKED_CAST")
    val fileNames: List<String>
        get() = (try__3 as Lazy<Any?>).value as List<String>

    /**
     * Kind 6's step. The sources show no work for it, and its only caller (the explore sync's kind 8)
     * is started by nothing.
     */
    suspend fun goto__3() {}

    /** [goto__3] in its compiled form (the caller's continuation last), as its saved frame calls it. */
    @JvmName("goto__3Frame")
    @Suppress("UNCHECKED_CAST")
    fun goto__3(completion: kotlin.coroutines.Continuation<*>): Any? =
        (suspend { goto__3() }).startCoroutineUninterceptedOrReturn(completion as kotlin.coroutines.Continuation<Unit>)

    /**
     * Kind 20's pages, in their compiled form (the caller's continuation last), as a paging block
     * (androidx.paging.while__2 kind 0, which nothing starts) reads them. The sources show none.
     */
    @Suppress("UNUSED_PARAMETER")
    fun this__3(completion: kotlin.coroutines.Continuation<*>): Any? =
        throw IllegalStateException("no pages for kind $kind")

    /**
     * Kind 22: downloads the preset resources [names] from the download server into the download folder
     * (AppPaths.assetDir), at most three at a time; each one that arrives is marked downloaded in MyMMKV
     * (app.chat.StateCollector kind 19).
     */
    suspend fun for__3(names: List<*>) {
        val folder = AppPaths.assetDir.value
        val baseUrl = AppPaths.downloadBaseUrl.value
        val flow = withContext(DispatcherHolder.dispatcher, h0_2(names, baseUrl, folder, null, 3)) as Flow<Any?>
        flow.collect(StateCollector(this, 19))
    }

    /** The last value of a running reduce that this holder keeps (app.chat.StateCollector kind 3). */
    @JvmField
    var last: Any? = null

    fun class__2(value: Any?) {
        last = value
    }

    companion object {
        /** The version of the preset resources that this build ships. */
        const val PRESET_VERSION = 1

        /**
         * Kind 22: copies the downloaded preset resource [name] out of the download folder into the app's
         * output folder (androidx.paging.while__2 kind 26), once the download of [downloader] has it.
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
        suspend fun new__3(downloader: continue__2, name: String?) {
            withContext(DispatcherHolder.dispatcher, androidx.paging.while__2(name, null, 26) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
        }

        /** [new__3] in its compiled form (the caller's continuation last), as its saved frame calls it. */
        @JvmStatic
        @JvmName("new__3Frame")
        @Suppress("UNCHECKED_CAST")
        fun new__3(downloader: continue__2, name: String?, completion: kotlin.coroutines.Continuation<*>): Any? =
            (suspend { new__3(downloader, name) }).startCoroutineUninterceptedOrReturn(completion as kotlin.coroutines.Continuation<Unit>)
    }
}
