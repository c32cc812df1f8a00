package app.model

/* The renamer's name for a library marker interface that a merged class implements; it declares nothing. */
interface Capability
