package examples

import com.belralin.chatgptassist.viewmodel.GetMoreExampleViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The tips screen's load block under the name that the example hub launches it by: [kind] 0 reads the
 * tips into [GetMoreExampleViewModel] (see tips.TipsPrefetchCoroutine), any other kind hands the results on.
 */
object ExampleLoadTask {
    operator fun invoke(
        viewModel: GetMoreExampleViewModel,
        completion: Continuation<*>?,
        kind: Int
    ): suspend CoroutineScope.() -> Unit = tips.TipsPrefetchCoroutine(viewModel, completion, kind)
}
