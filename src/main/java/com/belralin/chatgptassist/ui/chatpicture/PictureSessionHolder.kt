package com.belralin.chatgptassist.ui.chatpicture

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat.DispatchingLambda
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope

class PictureSessionHolder(val scope: CoroutineScope) {
    @JvmField var job: Job? = null
    @JvmField val stateFlow = lazy(DispatchingLambda(this, 5))

    /** The session of [viewModel]: its jobs run in the view model's scope. */
    constructor(viewModel: ViewModel) : this(viewModel.viewModelScope)

    /** The scope the session's jobs come from. */
    val source: CoroutineScope
        get() = scope
}
