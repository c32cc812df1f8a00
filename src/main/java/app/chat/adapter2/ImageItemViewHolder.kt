/*
 * Binds one image page in a list. showImage reveals the image area for a file path and attaches
 * click handlers. setStatus either shows a status text or starts or stops a loading coroutine. On
 * creation, the status text is set to scroll as a marquee and a long-press listener is attached.
 * loadJob is the only handle to the coroutine, kept so that later status calls can cancel it.
 */
package app.chat.adapter2

import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.h_2
import androidx.recyclerview.widget.RecyclerView
import app.chat.DispatchingLambda
import app.chat.adapter.LongPressListener
import app.common.DispatchingRunnable
import app.coroutine.ActiveTaskHandle
import app.coroutines.CoroutineLauncher
import app.ext.enableMarquee
import app.ext.setSize
import app.ui.binding.GuideViewPageBinding
import resource.ResourceHelper
import app.util.lazy.LazyFactory
import com.blankj.utilcode.util.ConvertUtils
import com.belralin.chatgptassist.R
import java.io.File

class ImageItemViewHolder(
    val scope: LifecycleCoroutineScope,
    @JvmField
    val binding: GuideViewPageBinding,
) : RecyclerView.ViewHolder(binding.guideContainer) {

    /**
     * Set by state 0 and cancelled by states 0, 1 and 2. States 3 and 5 leave it as it is.
     */
    var loadJob: ActiveTaskHandle? = null
    var lastState: Int? = null

    init {
        LazyFactory.dependent(DispatchingLambda(this, 7))
        val textView = binding.lottieContainer
        textView.enableMarquee()
        itemView.setOnLongClickListener(LongPressListener(this, 1))
    }

    fun showImage(imagePath: String?) {
        // A null or empty path hides the image view and returns before any listener is set.
        if (imagePath.isNullOrEmpty()) {
            binding.lottieView.visibility = View.GONE
            return
        }
        val imageFile = File(imagePath)
        binding.run {
            lottieView.visibility = View.VISIBLE
            setSize(ConvertUtils.dp2px(24f), nextLayout)
            pageLayout.run {
                // Queues the work to run later on the UI thread rather than inside this call.
                post(DispatchingRunnable(this, imageFile, this@ImageItemViewHolder, 11))
                setOnClickListener(ImageClickListener(imagePath))
            }
            nextLayout.setOnClickListener(ImagePromptClickListener(imagePath))
        }
    }

    fun setStatus(state: Int, status: String?) {
        // A non-blank status always wins. The state code only matters when status is null, empty
        // or blank.
        if (!status.isNullOrEmpty() && status.isNotBlank()) {
            binding.lottieContainer.text = status
        } else {
            // State 0 restarts the loading job, 1 and 2 cancel it, and 3 and 5 show the failure
            // string. Any other code changes nothing.
            when (state) {
                0 -> {
                    // Cancelling first means at most one job started here runs at a time.
                    this.loadJob?.cancel(null)
                    this.loadJob = CoroutineLauncher.launch(
                        scope = this.scope,
                        block = h_2(this, null)
                    )
                }

                2 -> {
                    this.loadJob?.cancel(null)
                    binding.lottieContainer.text = status
                }

                1 -> {
                    this.loadJob?.cancel(null)
                    binding.lottieContainer.text = status
                }

                3, 5 -> {
                    binding.lottieContainer.text = ResourceHelper.getString(R.string.Load_Failed)
                }
            }
        }
    }

}
