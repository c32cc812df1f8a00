package eventbus

import androidx.lifecycle.LiveData
import app.livedata.liveDataOf

/** The app's event bus (app.livedata.eventFlowFor) for events of this class, as LiveData. */
@Suppress("UNCHECKED_CAST")
fun <T> Class<T>.liveDataOf(): LiveData<T> = liveDataOf(this) as LiveData<T>
