package app.util2

import kotlinx.coroutines.flow.MutableSharedFlow
import app.livedata.post as postEvent

/** Posts [value] to an event flow (see app.livedata's post), as this package's merged callbacks do. */
fun MutableSharedFlow<Any?>.post(value: Any?) = postEvent(value)
