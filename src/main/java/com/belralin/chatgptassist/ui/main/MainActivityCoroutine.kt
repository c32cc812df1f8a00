package com.belralin.chatgptassist.ui.main

import app.chat.UpdateCheckCoroutine
import app.dialog2.UpgradeDialog
import app.shim.StringDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.UpdateNotice
import kotlin.coroutines.Continuation

/**
 * The main screen's update notice, [kind] 2: runs the update check (its outcome goes to
 * UpdateNotice.messageFlow); [kind] 3: follows that flow and shows the upgrade dialog once, when the
 * check read a version above the installed one.
 */
class MainActivityCoroutine(
    private val activity: MainActivity,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            2 -> withContext(Dispatchers.IO) { UpdateCheckCoroutine().checkUpdate() }
            3 -> UpdateNotice.messageFlow.collect { read ->
                if (read && !UpdateNotice.hasUpdate && UpdateNotice.isNewerThanInstalled() && !activity.isPause) {
                    UpgradeDialog().show(activity.supportFragmentManager, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            }
        }
    }
}
