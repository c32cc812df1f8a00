@file:JvmName("EventChannels")

package livedata

import kotlinx.coroutines.flow.MutableSharedFlow

/** The app's event bus (app.livedata.eventFlowFor) for events of class [c], to post to. */
fun eventFlowFor(c: Class<*>): EventChannel = EventChannel(app.livedata.eventFlowFor(c))

/** An event class's channel on the app's bus. */
class EventChannel(val flow: MutableSharedFlow<Any?>) {
    /** Sends [event] to the current observers (dropped when none is there). */
    fun post(event: Any?) {
        flow.tryEmit(event)
    }
}
