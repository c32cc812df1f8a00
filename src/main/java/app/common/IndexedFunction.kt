package app.common

/** A shared function object, one per [kind] (R8 merged them); the full-screen ad page keeps kind 15. */
class IndexedFunction(@JvmField val kind: Int)
