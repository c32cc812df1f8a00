/*
 * Callable that dismisses the activity's dialog and shows an ad, but only when one is already
 * loaded.
 */
package com.belralin.chatgptassist.ui.pay

import java.lang.ref.WeakReference
import kotlin.Unit

class WithResumedAction(private val activity: SubActivity): () -> Unit {
    override fun invoke() {
        if (!activity.ad.loadedAds.isEmpty()) {
            activity.dismissDialog()
            // The ad gets only a weak reference, so holding it does not keep the activity alive.
            activity.ad.show(WeakReference(activity))
        }
    }

}
