/*
 * Provides small suspend steps and a lambda class that runs one of them, chosen by an integer
 * kind. Some steps only have side effects: logging an analytics event, starting Mobile Ads or
 * querying purchases. The others return string lists built from the files folder, the cache folder
 * or download-status JSON read from MyMMKV. Each of those returns an empty list when its source is
 * missing or cannot be parsed.
 */
package androidx.paging

import app.analytics.AnalyticsLogger
import app.db.ViewDimensions.AppContextHolder
import app.billing.PurchaseRequest
import com.blankj.utilcode.util.Utils
import com.google.android.gms.ads.MobileAds
import com.google.gson.GsonBuilder
import com.belralin.chatgptassist.util.ExampleType
import com.belralin.chatgptassist.util.MyMMKV
import com.belralin.chatgptassist.util.download.data.DownloadResource
import app.config.AppPaths
import app.shim.StringDecoder

internal suspend fun noopStage() {
    // Does nothing.
}

internal suspend fun logExampleFragmentEvent() {
    val type = ExampleType.EXAMPLE_EXAMPLE_FRAGMENT
    val content = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    AnalyticsLogger.logExample(type, content)
}

internal suspend fun initMobileAds() {
    // Uses the held application as the context when it is set, and otherwise falls back to
    // Utils.getApp().
    MobileAds.initialize(AppContextHolder.application ?: Utils.getApp())
}

internal suspend fun logExampleFragmentEventAgain() {
    val type = ExampleType.EXAMPLE_EXAMPLE_FRAGMENT
    val content = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    AnalyticsLogger.logExample(type, content)
}

internal suspend fun queryPurchaseStage() {
    PurchaseRequest().queryPurchases()
}

internal suspend fun listFilesInFilesDir(): List<String> {
    val dir = AppPaths.getFilesDir()
    // A missing path or a plain file gives an empty list instead of an error. listFiles() can
    // still return null, which the next guard covers.
    if (!dir.exists() || !dir.isDirectory()) return emptyList()
    val files = dir.listFiles() ?: return emptyList()
    return files.asSequence()
        .filter { it.isFile() }
        .map { it.getPath() }
        .toList()
}

internal suspend fun listNamesInCacheDir(): List<String> {
    val dir = AppPaths.getCacheDir()
    if (!dir.exists() || !dir.isDirectory()) return emptyList()
    val files = dir.listFiles() ?: return emptyList()
    return files.asSequence()
        .filter { it.isFile() }
        .map { it.getName() }
        .filter { !kotlin.text.finally__2.goto__3(it, StringDecoder.decode(byteArrayOf(), byteArrayOf())) }
        .toList()
}

internal suspend fun loadDownloadStatusNames(): List<String> {
    val latest = MyMMKV.getDownloadStatusOfThePresetResource()
    // Malformed stored JSON gives null instead of throwing. A null bean or a null data list then
    // ends in an empty result.
    val bean = try {
        GsonBuilder().create().fromJson(latest, DownloadResource::class.java)
    } catch (e: Throwable) {
        null
    }
    val items = bean?.data ?: return emptyList()
    return items.asSequence()
        .filter { it.status != 2 }
        .map { it.name }
        .toList()
}

/**
 * The steps above as one suspend block; [kind] picks the step: 0 nothing, 1 and 3 log the
 * example screen, 2 starts the ads SDK, 4 re-queries the purchases, 5 lists the files folder,
 * 6 the cache folder's file names, 7 the preset resources not downloaded yet.
 */
class StartupTaskCoroutine(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") receiver: Any?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    /**
     * Any kind outside 0 to 6, such as 7 or -1, falls through to the download-status step. The
     * receiver and completion are never used.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? = when (kind) {
        0 -> noopStage()
        1 -> logExampleFragmentEvent()
        2 -> initMobileAds()
        3 -> logExampleFragmentEventAgain()
        4 -> queryPurchaseStage()
        5 -> listFilesInFilesDir()
        6 -> listNamesInCacheDir()
        else -> loadDownloadStatusNames()
    }
}
