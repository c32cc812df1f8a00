package androidx.activity

import android.view.View
import android.view.ViewGroup
import app.analytics.OnceRunner
import kotlin.jvm.internal.Ref

/**
 * Runnables that R8 merged under this name; [kind] picks the one that runs.
 * 12: shows the loaded banner ([first] holds it) in its container ([second]);
 * 13: runs [OnceRunner]'s pending block ([first]) and lets the next one be scheduled.
 */
@Suppress("ClassName", "UNCHECKED_CAST")
class native__2(private val kind: Int, private val first: Any?, private val second: Any?) : Runnable {
    override fun run() {
        when (kind) {
            12 -> {
                val banner = (first as Ref.ObjectRef<*>).element as? View ?: return
                val container = second as ViewGroup
                (banner.parent as? ViewGroup)?.removeView(banner)
                container.removeAllViews()
                container.addView(banner)
            }
            else -> {
                OnceRunner.scheduled = false
                (first as () -> Unit).invoke()
            }
        }
    }
}
