package androidx.paging

import app.config.AppPaths
import com.blankj.utilcode.util.Utils
import java.io.File

/**
 * The app's suspend blocks that R8 put under this name; the form built from a file name copies
 * the app's asset [fileName] into the cache folder (the picture chat's first example image).
 */
class h3_2(private val fileName: String) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        val target = File(AppPaths.getCacheDir(), fileName)
        if (target.isFile) return
        Utils.getApp().assets.open(fileName).use { input ->
            target.outputStream().use { output -> input.copyTo(output) }
        }
    }
}
