/*
 * Shows a loading dialog, waits 800 ms and then polls six times for a loaded ad, trying one each
 * time the activity is resumed and ads are present. At the end it closes the dialog, opens the
 * main screen and finishes.
 */
package com.belralin.chatgptassist.ui.pay

import androidx.lifecycle.withResumed
import app.dialog2.LoadingDialog
import kotlinx.coroutines.delay
import app.shim.StringDecoder
import java.lang.ref.WeakReference

/**
 * 协程: 加载并显示广告
 */
    suspend fun SubActivity.loadAndShowAd() {

        val dialog = LoadingDialog()
        dialog.show(supportFragmentManager, StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        delay(800)

        // The rest of waitTime is split evenly over six polls; for a waitTime of 3800, each gap is
        // 500 ms, about 3.8 s in all.
        val interval = (waitTime - 800) / 6
        for (i in 0 until 6) {
            // 结果未使用
            TAG
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // withResumed suspends until the lifecycle is resumed, so polling pauses while the
            // activity is in the background.
            lifecycle.withResumed {
                if (ad.loadedAds.isNotEmpty()) {
                    dismissDialog()
                    ad.attempt(WeakReference(this))
                }
            }
            delay(interval)
        }

        // This runs after all six polls, whether or not an ad was attempted.
        dismissDialog()

        jumpToMain()
        finish()
    }
