package app.util

/* The renamer's name for a library's continuation type that a merged class checks itself against. */
interface AdSlotWrapper
