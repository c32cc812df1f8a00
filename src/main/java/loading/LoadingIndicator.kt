package loading

/**
 * A loading view with a text, as the loading-dots block (androidx.lifecycle.CoroutineTaskLambda kind 6)
 * animates it: [binding]'s [Binding.loadingText] is a TextView. The sources hold no class that shows one,
 * and nothing starts that block: left abstract.
 */
abstract class LoadingIndicator {
    abstract val binding: Binding

    interface Binding {
        val loadingText: android.view.View
    }
}
