/*
 * Suspending helpers for SubActivity's viewModel.productId. moonLaunch has to run inside a
 * coroutine because it waits 10 ms between its two class__2 calls.
 */
package com.belralin.chatgptassist.ui.pay

import androidx.paging.m_2
import com.belralin.chatgptassist.googlepay.ID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import androidx.lifecycle.class__2

suspend fun moonLaunch(activity: SubActivity){
    // When productId already holds ID.MOON_LT nothing happens. Otherwise it is given ID.WEEK
    // first, so its value changes once more before MOON_LT is passed.
    if (activity.viewModel.productId.value != ID.MOON_LT){
        activity.viewModel.productId.class__2(ID.WEEK)
        delay(10)
        activity.viewModel.productId.class__2(ID.MOON_LT)
    }

}

// Runs the activity's block on the main dispatcher.
@Suppress("UNCHECKED_CAST")
suspend fun moonLoad(activity: SubActivity){
    withContext(Dispatchers.Main, m_2(activity, null, 2) as suspend CoroutineScope.() -> Unit)
}
