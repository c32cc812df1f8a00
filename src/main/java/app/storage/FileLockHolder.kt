/*
 * Gives each filename a single shared ReentrantLock, created on first request and reused by every
 * later holder for that name. Each holder may also get its own BackendFactoryLookup.
 */
package app.storage

import app.misc.MultiFactory
import app.store.BackendFactoryLookup
import java.util.LinkedHashMap
import java.util.concurrent.locks.ReentrantLock

class FileLockHolder(filename: String, useStore: Boolean) {
    val lock: ReentrantLock
    val store: BackendFactoryLookup?

    init {
        // Holding the companion monitor makes concurrent constructors for one name receive the
        // same lock. Entries are never removed here.
        lock = synchronized(monitor) {
            locks.getOrPut(filename) {
                ReentrantLock()
            }
        }
        store = if (useStore) BackendFactoryLookup(filename) else null
    }

    companion object {
        val monitor: MultiFactory = MultiFactory(19)
        val locks: LinkedHashMap<String, ReentrantLock> = LinkedHashMap()
    }
}
