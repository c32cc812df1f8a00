package app.analytics

import android.app.Application
import android.content.Context

/** The text of the bundled asset [name] (see [FileText.readAsset]). */
fun Context.readAsset(name: String): Result<String> =
    FileText.readAsset(applicationContext as Application, name)
