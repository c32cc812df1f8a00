package tools

import android.app.Application
import app.analytics.FileText

/** Reads the app's bundled files (see [FileText.readAsset]). */
object AssetReader {
    @JvmStatic
    fun readText(app: Application, name: String): Result<String> = FileText.readAsset(app, name)
}
