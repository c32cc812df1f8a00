package splash

import android.view.View
import app.analytics.AnalyticsLogger
import app.shim.StringDecoder
import ads.AdLock
import com.belralin.chatgptassist.ui.SplashActivity
import kotlinx.coroutines.delay

suspend fun SplashActivity.splashProgressCoroutine(
    onSkip: (() -> Unit)?,
    onComplete: () -> Unit,
    onFallback: () -> Unit
) {
    if (scope.isActive) {
        binding?.viewBinding?.spinner?.visibility = View.VISIBLE
        binding?.viewBinding?.spinner?.progress?.let { StringDecoder.report(it) }
    }

    scope.join()

    binding?.viewBinding?.spinner?.visibility = View.GONE
    binding?.viewBinding?.titleText?.visibility = View.VISIBLE
    binding?.viewBinding?.progressBar?.visibility = View.VISIBLE

    val steps = 100
    val timePerStep = splashDelayMillis / steps

    for (i in 1..steps) {
        binding?.viewBinding?.progressBar?.progress = i + 1
        delay(timePerStep)

        if (AdLock.isAdReady()) {
            if (i != steps)
                binding?.viewBinding?.progressBar?.progress = steps

            // Wait a bit before skipping
            delay(320)
            onSkip?.invoke()
            onComplete()
            return
        }

    }

    onSkip?.invoke()

    if (!AdLock.isAdReady()) {
        onFallback()
    } else {
        AnalyticsLogger.logEvent(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        onComplete()
    }
}
