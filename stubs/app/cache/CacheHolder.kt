package app.cache

import app.buffer.BufferFactory

/* The renamer's name for a library's bounded byte cache: its buffer factory and its size in bytes. */
class CacheHolder(@JvmField val factory: BufferFactory, @JvmField val maxSize: Int)
