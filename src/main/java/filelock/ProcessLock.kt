/*
 * Guards a named resource with a ReentrantLock that every instance with the same name shares. For
 * read locks, or when useFileLock is set, it also takes an exclusive lock on a file named by the
 * hash of that name, which covers other processes. release undoes both and must run on the thread
 * that acquired.
 */
package filelock

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock
import util.HashUtil

class ProcessLock(
    lockDir: File?,
    lockName: String,
    val useFileLock: Boolean
) {
    /**
     * Synchronizing on the registry stops two threads from creating different locks for the same
     * name.
     */
    val threadLock: Lock = synchronized(lockRegistry) { lockRegistry.getOrPut(lockName) { ReentrantLock() } }
    val lockFile: File? = if (lockDir != null) File(lockDir, HashUtil.hash(lockName, "")) else null
    var channel: FileChannel? = null

    companion object {
        // Process-wide registry of locks.
        val lockRegistry = HashMap<String, Lock>()
    }

    fun acquire(isReadLock: Boolean) {
        threadLock.lock()
        if (isReadLock || useFileLock) {
            try {
                if (lockFile == null) throw IOException("No lock directory was provided.")
                lockFile.parentFile?.mkdirs()
                val lockChannel = FileOutputStream(lockFile).channel
                // The thread lock must already be held here, because FileChannel.lock throws if
                // this JVM already holds an overlapping lock on the file.
                lockChannel.lock()
                channel = lockChannel
            } catch (e: IOException) {
                // A failed file lock is not reported, so the caller goes on holding only the
                // thread lock.
                channel = null
            }
        }
    }

    fun release() {
        try {
            channel?.close()
        } catch (e: IOException) {
            // Ignore.
        }
        threadLock.unlock()
    }
}
