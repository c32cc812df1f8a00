package com.belralin.chatgptassist.util.download.impl

import retrofit2.Call

/** What a request's flow does when its collector goes away: [kind] 2 (and any other) cancels [call]. */
class CallWrapper(private val call: Call<*>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        call.cancel()
    }
}
