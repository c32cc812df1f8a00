package app.util

/* The renamer's name for a library's empty value object that a merged supplier hands out by default. */
class Flag
