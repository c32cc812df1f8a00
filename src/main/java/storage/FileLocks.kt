package storage

import sync.AsyncMutex

/** Locks around the app's file work. */
object FileLocks {
    /** Held while a bundled file is copied out, so that one copy runs at a time. */
    @JvmField
    val copyMutex = AsyncMutex()
}
