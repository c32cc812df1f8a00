package eventbus

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.livedata.liveDataOf

/** The app's event bus: the events of one class, as [app.livedata.eventFlowFor] carries them. */
object EventBus {
    @JvmStatic
    fun <T> get(eventClass: Class<T>): Channel<T> = Channel(liveDataOf(eventClass))

    class Channel<T>(private val events: LiveData<Any?>) {
        /** Hands each event to [block] while [owner] is at least started. */
        @Suppress("UNCHECKED_CAST")
        fun case__3(owner: LifecycleOwner, block: (T) -> Unit) {
            events.observe(owner) { block(it as T) }
        }
    }
}
