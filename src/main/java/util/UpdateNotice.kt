package util

import com.belralin.chatgptassist.retrofit.dataClass.UpDataVersion
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LanguageUtils
import kotlinx.coroutines.flow.MutableSharedFlow
import java.util.Locale

/** The update notice: the version that the last update check read, and whether its check succeeded. */
object UpdateNotice {
    /** The update file that the last check read. */
    @Volatile
    var updateVersion: UpDataVersion? = null

    /** [updateVersion] under the name the explore sync reads it by. */
    val latestVersion: UpDataVersion?
        get() = updateVersion

    /** Each update check's outcome: true when it read the update file. */
    val messageFlow = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)

    /** Set once the update notice has been shown. */
    @Volatile
    var hasUpdate = false

    /** The notice's text in the app's language, else in the first language the file gives ("" without one). */
    fun getLocalizedContent(): String {
        val messages = updateVersion?.messages.orEmpty()
        val language = (LanguageUtils.getAppliedLanguage() ?: Locale.getDefault()).language
        return (messages.firstOrNull { it.language == language } ?: messages.firstOrNull())?.content ?: ""
    }

    /** True when the file's version is above the installed one (dotted numbers, compared part by part). */
    fun isNewerThanInstalled(): Boolean {
        val latest = updateVersion?.version ?: return false
        return compareVersions(latest, AppUtils.getAppVersionName() ?: "") > 0
    }

    private fun compareVersions(a: String, b: String): Int {
        val left = a.split('.').map { it.trim().toIntOrNull() ?: 0 }
        val right = b.split('.').map { it.trim().toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(left.size, right.size)) {
            val diff = left.getOrElse(i) { 0 } - right.getOrElse(i) { 0 }
            if (diff != 0) return diff
        }
        return 0
    }
}
