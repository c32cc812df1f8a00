package androidx.paging

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.Utils
import com.belralin.chatgptassist.R
import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import locks.FileLocks
import app.config.AppPaths
import runner.IsolationRunner
import app.config.StorageDirProvider

/**
 * Runs [block] only when the runner's queue admits the current job at [priority];
 * the queue is told when the job is done, also on failure.
 */
internal fun isolatedBlock(
    runner: IsolationRunner,
    priority: Int,
    block: suspend () -> Unit
): suspend CoroutineScope.() -> Unit = {
    val runQueue = runner.runQueue
    val job = checkNotNull(coroutineContext[Job]) {
        "Internal error. coroutineScope should've created a job."
    }
    if (runQueue.tryEnqueue(priority, job)) {
        try {
            block()
        } finally {
            runQueue.onFinish(job)
        }
    }
}

/**
 * Under a shared lock, copies [fileName] from the shared directory into the files directory
 * when the target is missing or small; if the shared file is missing, it is created from a drawable.
 */
internal fun copyCacheFileTask(fileName: String): suspend CoroutineScope.() -> Unit = {
    FileLocks.mutex.withLock {
        val sharedFile = File(AppPaths.SHARED_DIR.value, fileName)
        if (sharedFile.exists()) {
            val targetFile = File(AppPaths.getFilesDir(), fileName)
            if (!targetFile.exists() || targetFile.length() <= 100 * 1024) {
                FileUtils.copy(sharedFile, File(AppPaths.getFilesDir(), fileName))
            }
        } else {
            val application = StorageDirProvider.application ?: Utils.getApp()
            withContext(Dispatchers.IO) {
                showWaitToasts(
                    application,
                    R.drawable.dialog_create_image,
                    fileName
                )
            }
        }
    }
}

/** Collects the flow at [index]; the last collector to finish closes [channel]. */
internal fun collectAt(
    flows: Array<Flow<Any?>>,
    index: Int,
    remaining: AtomicInteger,
    channel: SendChannel<Any?>
): suspend CoroutineScope.() -> Unit = {
    try {
        flows[index].collect(IndexedValueCollector(index, 2, channel))
    } finally {
        if (remaining.decrementAndGet() == 0) {
            channel.close(null)
        }
    }
}
