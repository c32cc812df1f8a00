/*
 * Keeps the cache folder in line with the file names in DownloadFiles.cacheConfig.
 * removeStaleFiles compares those names with a list loaded in the background and passes the names
 * that do not match to deleteFiles. deleteFiles collects a flow into ErrorCollector, and
 * observeCacheFile collects a flow over the cache folder into StateCollector.
 */
package app.sync

import androidx.paging.h0_2
import androidx.paging.m_2
import androidx.paging.static__2
import androidx.paging.while__2
import app.chat.StateCollector
import app.chat.ValueFactory
import app.config.AppPaths
import app.shim.StringDecoder
import app.util.lazy.LazyFactory
import app.coroutines.CoroutineLauncher
import app.coroutines.DispatcherHolder
import app.sync.volatile__3
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.e1_2

class CacheSyncer {

    suspend fun removeStaleFiles() {
        val cacheNames = DownloadFiles.getFileNames()
        // When there are no configured names yet, the background step runs on
        // DownloadFiles.cacheDir first, so the names are read again below.
        if (cacheNames.isEmpty()) {
            CoroutineLauncher.withContext(DispatcherHolder.dispatcher, m_2(DownloadFiles.cacheDir, null, 7))
        }
        val names = DownloadFiles.getFileNames()
        // Keeps only the configured names that are absent from the loaded list: names [a, b] and a
        // list holding a give [b].
        val removeFiles = (CoroutineLauncher.withContext(DispatcherHolder.dispatcher, static__2(2, null, 6)) as List<String>).let { files ->
            names.filterNot { name -> files.volatile__3().contains(name) }
        }
        if (removeFiles.isEmpty()) return
        deleteFiles(removeFiles)
    }

    suspend fun observeCacheFile() {
        val cacheDir = AppPaths.getCacheDir()
        val name = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val flow = e1_2.this__3(while__2(cacheDir, name, null, 15)) as Flow<Any?>
        // Suspends until the flow completes, and hands each value to StateCollector together with
        // this syncer.
        flow.collect(StateCollector(this, 18))
    }

    suspend fun deleteFiles(files: List<String>) {
        val cacheDir = AppPaths.getCacheDir()
        val baseUrl = AppPaths.downloadBaseUrl.value
        LazyFactory.create(ValueFactory(14))
        // The names travel with the download base URL and the cache folder, and each value the
        // flow emits goes to ErrorCollector.
        val flow = CoroutineLauncher.withContext(DispatcherHolder.dispatcher, h0_2(files, baseUrl, cacheDir, null, 3)) as Flow<Any?>
        flow.collect(ErrorCollector)
    }

    /** Brings the files [files] of the background configuration into the cache folder (the configuration's observer calls it). */
    suspend fun sync(files: List<String>) = deleteFiles(files)
}
