package tips

import app.chat.StateCollector
import com.belralin.chatgptassist.viewmodel.GetMoreExampleViewModel
import e9.l_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal object TipsPrefetchCoroutine {
    suspend fun CoroutineScope.prefetch(viewModel: GetMoreExampleViewModel) {
        withContext(l_2.new__3) {
            TipsLoadCoroutine.run(viewModel)
        }
    }

    suspend fun CoroutineScope.collectEvents(viewModel: GetMoreExampleViewModel) {
        viewModel.eventFlow.collect(StateCollector(viewModel, 20))
    }
}
