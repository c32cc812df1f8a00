package ads

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.paging.d1_2
import com.blankj.utilcode.util.Utils
import com.google.android.gms.internal.consent_sdk.zza
import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError

/**
 * The end of the consent step: once no form is needed, or the form is closed, the ads SDK starts (once)
 * in [lifecycleOwner]'s scope if the user's consent allows ads, and then [callback] runs.
 */
class ConsentFlow(
    @JvmField val callbackHolder: Any?,
    @JvmField val lifecycleOwner: LifecycleCoroutineScope,
    @JvmField val callback: d1_2
) : ConsentForm.OnConsentFormDismissedListener {
    fun proceed() {
        if (zza.zza(Utils.getApp()).zzb().canRequestAds()) {
            AdPreloadCoroutine.startOnce(lifecycleOwner, callback)
        }
    }

    override fun onConsentFormDismissed(formError: FormError?) {
        proceed()
    }
}
