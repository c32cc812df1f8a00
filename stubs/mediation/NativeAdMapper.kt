// Stand-in: AdMob mediation's native ad mapper, as the merged hub app.util6.TaggedValue tells it a video
// ended ([adCallback]). Nothing in the app creates one (an ads library internal): left abstract.
package mediation

abstract class NativeAdMapper {
    abstract val adCallback: VideoCallback?

    fun interface VideoCallback {
        fun onVideoComplete()
    }
}
