package livedata

import androidx.lifecycle.LiveData
import app.livedata.liveDataOf

/** The events of one class, as [app.livedata.eventFlowFor] carries them, to observe as live data. */
object LiveDataBus {
    @JvmStatic
    fun get(eventClass: Class<*>): LiveData<Any?> = liveDataOf(eventClass)
}
