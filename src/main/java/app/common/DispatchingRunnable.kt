package app.common

import android.view.View
import android.widget.ImageView
import com.belralin.chatgptassist.R
import com.squareup.picasso.Picasso
import java.io.File

/** Small view tasks that R8 merged under one class; [kind] picks the one that runs. */
class DispatchingRunnable(
    private val view: View,
    private val subject: Any?,
    private val owner: Any?,
    private val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            // A generated image: shown in its (laid out) view, cropped to fill it.
            11 -> Picasso.get().load(subject as File)
                .fit()
                .centerCrop()
                .error(R.drawable.ic_error_def)
                .into(view as ImageView)
        }
    }
}
