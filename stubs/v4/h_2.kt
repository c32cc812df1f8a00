package v4

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.addCallback
import androidx.lifecycle.LifecycleOwner

// R8 name of activity-ktx's OnBackPressedDispatcher.addCallback, as the paywall screen calls it: hands on
// to the served library.
object h_2 {
    @JvmStatic
    fun this__3(
        dispatcher: OnBackPressedDispatcher,
        owner: LifecycleOwner,
        onBackPressed: OnBackPressedCallback.() -> Unit
    ): OnBackPressedCallback = dispatcher.addCallback(owner, onBackPressed = onBackPressed)
}
