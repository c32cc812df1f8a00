package blur

import android.content.Context

/** Stand-in for BlurView's RenderScript blur algorithm (under the name the app uses): it blurs nothing. */
class BlurDecorProvider(val context: Context) : BlurAlgorithm
