/*
 * Holds the shared background configuration, which stays null until it is assigned. While it is
 * null, lookups by type give null and the name list is empty. resolveFileByType first runs a
 * background load when the configuration is missing.
 */
package app.sync

import androidx.paging.m_2
import app.config.AppPaths
import app.shim.StringDecoder
import com.belralin.chatgptassist.util.download.backgound.ConfigureData
import app.coroutines.CoroutineLauncher
import app.coroutines.DispatcherHolder
import java.io.File

object DownloadFiles {

    @JvmField
    val cacheDir = File(AppPaths.getCacheDir(), StringDecoder.decode(byteArrayOf(), byteArrayOf()))

    @JvmField
    var cacheConfig: ConfigureData? = null

    @JvmStatic
    fun getFileByType(type: Int): File? {
        val config = cacheConfig?.data ?: return null
        // The first entry of that type decides the result: if its fileName is null, the result is
        // null even when a later entry of the same type has a name.
        val fileName = config.firstOrNull { it.type == type }?.fileName ?: return null
        return File(AppPaths.getCacheDir(), fileName)
    }

    @JvmStatic
    fun getFileNames(): List<String> {
        // Entries without a file name are dropped.
        return cacheConfig?.data?.mapNotNull { it.fileName } ?: emptyList()
    }

    suspend fun resolveFileByType(type: Int): File? {
        return if (cacheConfig != null) getFileByType(type) else {
            // load the configuration in the background before looking the file up
            val loaded = CoroutineLauncher.withContext(DispatcherHolder.dispatcher, m_2(cacheDir, null, 7)) as Boolean
            if (loaded) getFileByType(type) else null
        }
    }
}
