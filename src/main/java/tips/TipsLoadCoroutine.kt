/*
 * Loads the tips for the app's applied language from a local JSON file, or from a bundled asset if
 * that read fails. It parses each topic's examples into two-string lists and emits a Result on the
 * view model's event flow. That Result is the topic map on success, or the read or JSON error
 * after logging it.
 */
package tips
import app.db.ViewDimensions

import android.app.Application
import app.analytics.AnalyticsLogger
import app.analytics.FileText
import app.config.AppPaths
import app.example.ExampleTopic
import app.shim.StringDecoder
import app.sync.AppLocks
import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.Utils
import com.belralin.chatgptassist.util.CatchExceptionType
import com.belralin.chatgptassist.viewmodel.GetMoreExampleViewModel
import kotlinx.coroutines.sync.withLock
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.util.Locale

internal object TipsLoadCoroutine {
    /**
     * The whole read, parse and emit runs under the shared AppLocks mutex, so concurrent runs
     * proceed one at a time.
     */
    suspend fun run(viewModel: GetMoreExampleViewModel) = AppLocks.mutex.withLock {
        val appliedLocale: Locale? = LanguageUtils.getAppliedLanguage()
        val languageTag: String? = appliedLocale?.language
        // With no applied locale the tag is null and the name becomes tips_null.json.
        val tipsFileName = "tips_$languageTag.json"
        val tipsFile = File(AppPaths.DATABASE_DIR.value, tipsFileName)
        var readResult = FileText.readFileText(tipsFile)
        // Falls back to the bundled asset when the local tips file can't be read.
        if (readResult.isFailure) {
            val app: Application = ViewDimensions.AppContextHolder.application ?: Utils.getApp()
            val decode1 = StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
            readResult = FileText.readAsset(app, decode1)
        }
        // Maps each resolved topic to its list of example pairs.
        val result = HashMap<ExampleTopic, ArrayList<MutableList<String>>>()
        if (readResult.isSuccess) {
            val jsonText: String = readResult.getOrThrow()
            try {
                val root = JSONObject(jsonText)
                val decode2 = StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
                val dispatcherArrayString = root.getJSONArray(decode2)
                // An empty array gives the range 0..-1, so no topics are added.
                for (i in 0..dispatcherArrayString.length() - 1) {
                    val dispatcherString = dispatcherArrayString.getJSONObject(i)
                    val dispatcherKey = dispatcherString.getString(
                        StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        ),
                    )
                    val tipPairs = ArrayList<MutableList<String>>()
                    val examplesArray = dispatcherString.getJSONArray(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    for (j in 0..examplesArray.length() - 1) {
                        val example = examplesArray.getJSONObject(j)
                        // Index j always equals the current size, so this appends a two-element
                        // list of strings.
                        tipPairs.add(j, mutableListOf(
                            example.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                            example.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        ))
                    }
                    val dispatcherValue = GetMoreExampleViewModel.resolveType(viewModel, dispatcherKey)
                    // If two entries resolve to the same topic, the later one replaces the
                    // earlier.
                    result[dispatcherValue] = tipPairs
                }
                // Only the fully built map is emitted; a JSONException partway through discards
                // it.
                viewModel.eventFlow.emit(Result.success(result))
            } catch (e: JSONException) {
                AnalyticsLogger.logCatchException(
                    CatchExceptionType.JSON_EXCEPTION,
                    "getTips()->" + e.message
                )
                // A missing key or a wrong value type ends up here as a single failure.
                viewModel.eventFlow.emit(Result.failure<Nothing>(e))
            }
        } else {
            // This branch runs only when the read failed, so the exception is present.
            val e = readResult.exceptionOrNull()!!
            AnalyticsLogger.logCatchException(
                CatchExceptionType.IO_EXCEPTION,
                "readJsonFromAssets->getTips()->" + e
            )
            viewModel.eventFlow.emit(Result.failure<Nothing>(e))
        }
    }
}
