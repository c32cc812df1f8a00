package com.belralin.chatgptassist.ui.chatpicture

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat.DispatchingLambda
import e9.z0_2
import scope.for__2

class PictureSessionHolder(val scope: for__2) {
    @JvmField var job: z0_2? = null
    @JvmField val stateFlow = lazy(DispatchingLambda(this, 5))

    /** The session of [viewModel]: its jobs run in the view model's scope. */
    constructor(viewModel: ViewModel) : this(viewModel.viewModelScope)

    /** The scope the session's jobs come from. */
    val source: for__2
        get() = scope
}
