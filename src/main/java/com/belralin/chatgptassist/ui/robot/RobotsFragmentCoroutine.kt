/*
 * Each instance is a suspend block that runs one of several jobs for a RobotsFragment, chosen by
 * caseIndex. Cases 0 and the default emit true or false into resultFlowInRobot. Case 1 collects
 * that flow into the navigation collector, and case 2 collects the view model's stateFlow into the
 * adapter. Cases 3 to 5 run blocks on given coroutine contexts; case 4 runs its block on Main and
 * then waits. Case 6 reruns case 5 whenever the fragment's view is resumed.
 */
package com.belralin.chatgptassist.ui.robot

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.for__2
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.m_2
import androidx.paging.while__2
import com.belralin.chatgptassist.util.MyMMKV
import e9.l_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class RobotsFragmentCoroutine(private val fragment: com.belralin.chatgptassist.ui.robot.RobotsFragment, private val caseIndex: Int) : suspend (CoroutineScope) -> Unit {
    /** The form the ad callbacks create it in (no continuation yet). */
    constructor(fragment: RobotsFragment, completion: kotlin.coroutines.Continuation<*>?, caseIndex: Int) : this(fragment, caseIndex)

    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> {
                // The current time is stored before true is emitted, so the stamp is already
                // written when the collector reacts.
                MyMMKV.setInterstitialAdAndNativeAdTimeControl(System.currentTimeMillis())
                fragment.resultFlowInRobot.emit(true)

            }

            1 -> {
                // collect suspends this coroutine for as long as the flow keeps emitting, so this
                // case does not return after a single value.
                fragment.resultFlowInRobot
                    .collect(RobotFlowCollector(fragment, 0))
            }

            2 -> {
                fragment.mViewModel.stateFlow
                    .collect(RobotFlowCollector(fragment, 1))
            }

            3 -> withContext(
                l_2.new__3,
                for__2(
                    fragment.mViewModel, null, 13
                ) as suspend CoroutineScope.() -> Unit
            )

            4 -> {
                withContext(
                    Dispatchers.Main,
                    m_2(
                        fragment,
                        null,
                        3
                    ) as suspend CoroutineScope.() -> Unit
                )
                // The 6000 ms wait begins only after the Main block returns, which holds this
                // coroutine for six more seconds.
                delay(6000)
            }

            5 -> withContext(
                l_2.for__3,
                while__2(
                    fragment, null, 14
                ) as suspend CoroutineScope.() -> Unit
            )

            // repeatOnLifecycle starts case 5 each time the view reaches RESUMED and cancels it
            // when the view drops below that state. It returns only once the view lifecycle is
            // destroyed.
            6 -> fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                RobotsFragmentCoroutine(fragment,5).invoke(this)
            }

            else->{
                // Any index outside 0 to 6 emits false, which RobotFlowCollector case 0 acts on
                // with no navigation.
                fragment.resultFlowInRobot.emit(false)
            }
        }
    }

    companion object {
        /** Whether the list's arrow animation plays (the screen was left) or not. */
        val animationFlow = kotlinx.coroutines.flow.MutableSharedFlow<Boolean>(replay = 1)
    }
}
