/*
 * Routes values from a flow into a RobotsFragment: case 0 treats each value as a Boolean trigger
 * for leaving the list, and any other case treats it as the list the adapter shows.
 */
package com.belralin.chatgptassist.ui.robot

import app.model.RobotItem
import kotlinx.coroutines.flow.FlowCollector

class RobotFlowCollector(private val fragment: com.belralin.chatgptassist.ui.robot.RobotsFragment, private val caseIndex: Int):
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> run {
                val booleanValue = value as Boolean
                // A true value with nowType -1 opens the picture screen, and any type except -999
                // opens a chat; a false value opens nothing.
                if (booleanValue && fragment.nowType == -1) {
                    fragment.jumpToChatPictureActivity()
                } else if (booleanValue && fragment.nowType != -999) {
                    fragment.jumpToChatAC(fragment.nowType, 0)
                }

            }

            else -> {
                fragment.mAdapter?.submitList( value as List<RobotItem>)
            }
        }

    }
}
