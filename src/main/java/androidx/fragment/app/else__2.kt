package androidx.fragment.app

import android.app.Activity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.paging.d1_2
import com.belralin.chatgptassist.ui.chatlist.ChatListLoader
import com.google.android.ump.ConsentInformation
import com.google.common.reflect.synchronized__2
import kotlinx.coroutines.launch

/**
 * R8-merged name of the consent info update's success: the consent form is shown when one is needed
 * (see [ChatListLoader] kind 1), and then the ads go on.
 */
class else__2(
    @JvmField val holder: synchronized__2,
    @JvmField val activity: Activity,
    @JvmField val lifecycleOwner: LifecycleCoroutineScope,
    @JvmField val callback: d1_2
) : ConsentInformation.OnConsentInfoUpdateSuccessListener {
    override fun onConsentInfoUpdateSuccess() {
        lifecycleOwner.launch {
            ChatListLoader(activity, holder, lifecycleOwner, callback, 1).invoke(null)
        }
    }
}
