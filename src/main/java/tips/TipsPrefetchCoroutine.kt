package tips

import app.chat.StateCollector
import com.belralin.chatgptassist.viewmodel.GetMoreExampleViewModel
import e9.l_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

internal object TipsPrefetchCoroutine {
    suspend fun CoroutineScope.prefetch(viewModel: GetMoreExampleViewModel) {
        withContext(l_2.new__3) {
            TipsLoadCoroutine.run(viewModel)
        }
    }

    suspend fun CoroutineScope.collectEvents(viewModel: GetMoreExampleViewModel) {
        viewModel.eventFlow.collect(StateCollector(viewModel, 20))
    }

    /** The block of [kind] for [viewModel], as the screens launch it: 0 loads the tips, any other kind hands the loader's results on. */
    operator fun invoke(
        viewModel: GetMoreExampleViewModel,
        completion: Continuation<*>?,
        kind: Int
    ): suspend CoroutineScope.() -> Unit = {
        if (kind == 0) prefetch(viewModel) else collectEvents(viewModel)
    }
}
