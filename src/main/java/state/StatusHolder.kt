package state

import kotlinx.coroutines.flow.MutableStateFlow

/** App-wide state flows. */
object StatusHolder {
    /** True while the app is busy with work that the screens wait for. */
    val busy = MutableStateFlow(false)
}
