package com.belralin.chatgptassist.ui.chatpicture

import app.chat.DispatchingLambda
import e9.z0_2
import scope.for__2

class PictureSessionHolder(val scope: for__2) {
    var job: z0_2? = null
    val stateFlow by lazy(DispatchingLambda(this, 5))
}
