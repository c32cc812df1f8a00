package app.chat3

import com.belralin.chatgptassist.R
import resource.ResourceHelper

/** Texts that the request callbacks read once. */
object LazyTexts {
    /** The message shown when a request fails. */
    @JvmStatic
    val text: Lazy<String> = lazy { ResourceHelper.getString(R.string.requestError) }
}
