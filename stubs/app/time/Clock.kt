package app.time

/* The renamer's name for Firebase datatransport's clock interface: the current time in milliseconds. */
interface Clock {
    fun currentTime(): Long
}
