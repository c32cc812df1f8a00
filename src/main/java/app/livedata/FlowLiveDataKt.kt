package app.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

fun liveDataOf(c: Class<*>): LiveData<Any?> {
  val flow = eventFlowFor(c)
  return flow.asLiveData()
}

val flowCache = ConcurrentHashMap<Class<*>, MutableSharedFlow<Any?>>()

// Allocated at load time but never read.
private val spareCache = ConcurrentHashMap<Any, Any>()

fun eventFlowFor(c: Class<*>): MutableSharedFlow<Any?> {
  if (!flowCache.containsKey(c)) {
    flowCache.putIfAbsent(c, MutableSharedFlow<Any?>(
      replay = 0,
      extraBufferCapacity = 1,
      onBufferOverflow = BufferOverflow.DROP_OLDEST
    ))
  }
  return flowCache[c]!!
}

/** The event flow of [T], for the callers that name the event's type. */
inline fun <reified T> eventFlowFor(): EventFlow = EventFlow(eventFlowFor(T::class.java))

/** An event flow, with the sending calls its callers use. */
class EventFlow(private val flow: MutableSharedFlow<Any?>) : MutableSharedFlow<Any?> by flow {
    /** Sends [value] without suspending; dropped where nobody collects (the flow keeps no replay). */
    fun safetyTryEmit(value: Any?): Boolean = flow.tryEmit(value)
}

/** Sends [value] to the flow's current collectors without waiting (dropped if none is listening). */
fun MutableSharedFlow<Any?>.post(value: Any?) {
  tryEmit(value)
}

/** [post] under the names the chat rows use. */
fun MutableSharedFlow<Any?>.updateValue(value: Any?) = post(value)

fun MutableSharedFlow<Any?>.postValue(value: Any?) = post(value)

/** The event flows (see [eventFlowFor]) under the name the retry button uses. */
object EventBusFactory {
  @JvmStatic
  fun with(c: Class<*>): MutableSharedFlow<Any?> = eventFlowFor(c)
}
