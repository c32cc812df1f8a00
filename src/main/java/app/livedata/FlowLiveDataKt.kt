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
    flowCache[c] = MutableSharedFlow<Any?>(
      replay = 0,
      extraBufferCapacity = 1,
      onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
  }
  return flowCache[c]!!
}
