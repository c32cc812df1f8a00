package eventbus

import androidx.lifecycle.LiveData
import app.livedata.liveDataOf

/** The app's event bus, observed as LiveData: the events of one class, as [liveDataOf] delivers them. */
object LiveDataBus {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> get(eventClass: Class<T>): LiveData<T> = liveDataOf(eventClass) as LiveData<T>
}
