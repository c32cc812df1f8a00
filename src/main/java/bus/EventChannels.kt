package bus

import androidx.lifecycle.b_2

/** The app's event bus (app.livedata's event flows) as LiveData. */
object EventChannels {
    /** The events of class [c], as a LiveData that follows its event flow while observed. */
    @JvmStatic
    fun liveDataOf(c: Class<*>): b_2<Any?> = b_2<Any?>().apply {
        addSource(app.livedata.liveDataOf(c)) { value = it }
    }
}
