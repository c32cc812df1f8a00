package app.sync

import kotlinx.coroutines.sync.Mutex

/** Locks shared across the app's background jobs. */
object AppLocks {
    /** Held while the tips file is read, so that one load runs at a time. */
    @JvmField
    val mutex = Mutex()
}
