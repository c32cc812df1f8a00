package com.google.common.reflect

import coroutine.WorkScope

/** R8-merged holder that picks what it holds by an int kind. */
class synchronized__2(val kind: Int) {
    /** Kind 18: the scope that the splash's start-up work runs in. */
    var super__3: Any? = if (kind == 18) WorkScope() else null
}
