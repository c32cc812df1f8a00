package app.buffer

/* The renamer's name for a library's byte-buffer factory, handed to the cache that it fills. */
class BufferFactory
