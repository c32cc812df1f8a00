package app.coroutine

/** A coroutine scope under the name the list collectors use (see coroutine.TaskScope). */
typealias TaskScope = coroutine.TaskScope
