package sync

/** Permits that a merged block hands back once its work ends (kotlinx.coroutines' Semaphore). */
typealias Permits = kotlinx.coroutines.sync.Semaphore
