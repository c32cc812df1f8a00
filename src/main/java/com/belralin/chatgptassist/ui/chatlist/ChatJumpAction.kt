/*
 * Runs one of three jumps into a chat screen, chosen by kind. It casts target to the screen that
 * kind expects, and every branch passes 1 as its type or mode.
 */
package com.belralin.chatgptassist.ui.chatlist

import com.belralin.chatgptassist.ui.example.EditActivity
import com.belralin.chatgptassist.ui.robot.RobotsFragment

class ChatJumpAction(
    val target: Any,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // Any kind other than 0 or 1 is treated as an EditActivity, which also passes its current
        // title text.
        when (kind) {
            0 -> (target as ChatListFragment).jumpToChatInSendImg(1)
            1 -> (target as RobotsFragment).jumpToChatPictureActivity(type = 1)
            else -> (target as EditActivity).let { it.jumpToChatActivity(it.binding.titleText.text.toString(), 1) }
        }
    }
}
