package app.chat.adapter2

import android.widget.TextView
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlin.coroutines.Continuation

/** Posts [event] on the event flow (to its LiveData observers). */
internal fun MutableSharedFlow<Any?>.send(event: Any?) {
    tryEmit(event)
}

/** The text of a view that the item bindings keep as a plain View (a TextView). */
internal var View.text: CharSequence?
    get() = (this as TextView).text
    set(value) {
        (this as TextView).text = value
    }

/** The waiting text of an image being made: dots that come and go until the job is cancelled. */
@Suppress("UNUSED_PARAMETER")
internal fun h_2(holder: ImageItemViewHolder, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    var dots = 0
    while (true) {
        dots = dots % 3 + 1
        holder.binding.lottieContainer.text = ".".repeat(dots)
        delay(500L)
    }
}
