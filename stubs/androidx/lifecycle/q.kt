package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** R8 name of lifecycle's scope accessors as the app calls them: hands on to lifecycleScope and viewModelScope. */
object q {
    /** owner.lifecycleScope */
    @JvmStatic
    fun goto__3(owner: LifecycleOwner): Scope = Scope(owner.lifecycleScope)

    /** viewModel.viewModelScope */
    @JvmStatic
    fun break__3(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    /** A lifecycle's coroutine scope, under the member names the app calls on it. */
    class Scope(val scope: LifecycleCoroutineScope) : CoroutineScope by scope {
        /** launch: runs [block] (a suspend (CoroutineScope) -> Unit in any form) in the scope. */
        @Suppress("UNCHECKED_CAST")
        fun for__3(block: Any): kotlinx.coroutines.Job =
            scope.launch(block = block as suspend CoroutineScope.() -> Unit)
    }

    /** ViewModelProvider.AndroidViewModelFactory.getInstance(application) */
    @JvmStatic
    fun else__3(application: android.app.Application): ViewModelProvider.Factory =
        ViewModelProvider.AndroidViewModelFactory.getInstance(application)
}
