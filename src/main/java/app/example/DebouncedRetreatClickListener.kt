/*
 * Tap handler that dispatches a retreat through ButterflyCore with an empty Bundle, ignoring any
 * tap under 300 ms after the previous one, dropped taps included.
 */
package app.example

import android.view.View
import androidx.core.os.bundleOf
import kotlin.jvm.internal.Ref
import app.season.butterfly.ButterflyCore

internal class DebouncedRetreatClickListener(private val lastClickTime: Ref.LongRef) :
  View.OnClickListener {
  override fun onClick(v: View?) {
    val currentTime = System.currentTimeMillis()
    val elapsedRealtime = currentTime - lastClickTime.element
    lastClickTime.element = System.currentTimeMillis()
    if (elapsedRealtime < 300) {
      return
    }
    ButterflyCore.dispatchRetreat(bundleOf())
  }
}
