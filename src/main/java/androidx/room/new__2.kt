package androidx.room

/** R8-merged name of the delete dialog's answer callback: true when the deletion is confirmed. */
typealias new__2 = (Boolean) -> Unit
