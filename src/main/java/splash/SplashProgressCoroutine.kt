/*
 * Drives the splash progress UI and picks how the splash ends from ad readiness. It first waits
 * for the activity scope's Job, then steps a 100-step bar across the splash delay. Once AdLock
 * reports an ad, it fills the bar, pauses, and calls onSkip and onComplete early. If no ad is
 * ready by the end, it calls onSkip and then onFallback, or onComplete if an ad turns up.
 */
package splash

import android.view.View
import app.analytics.AnalyticsLogger
import app.shim.StringDecoder
import ads.AdLock
import com.belralin.chatgptassist.ui.SplashActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/** The splash's progress: a spinner while [SplashActivity.scope] works, then a bar over the splash delay. */
class SplashProgressCoroutine(private val activity: SplashActivity) {
suspend fun invoke(
    onSkip: (() -> Unit)?,
    onComplete: () -> Unit,
    onFallback: () -> Unit
) = with(activity) {
    if (scope.isActive) {
        binding?.viewBinding?.spinner?.visibility = View.VISIBLE
        binding?.viewBinding?.spinner?.progress?.let { StringDecoder.report(it) }
    }

    // Suspends until the scope's Job completes or is cancelled; if the context has no Job, nothing
    // is awaited.
    scope.coroutineContext[Job]?.join()

    binding?.viewBinding?.spinner?.visibility = View.GONE
    binding?.viewBinding?.titleText?.visibility = View.VISIBLE
    binding?.viewBinding?.progressBar?.visibility = View.VISIBLE

    val steps = 100
    // A 3000 ms splash delay, for example, gives 30 ms per step, so the bar spans roughly the
    // whole delay.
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
            return@with
        }

    }

    // Reached only when no ad was ready at any step.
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
}
