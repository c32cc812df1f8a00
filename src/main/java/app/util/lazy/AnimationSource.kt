package app.util.lazy

/**
 * kotlin's Lazy under the name R8 gave it, as the renamed code holds it: untyped, its callers cast
 * [value] (the screens' lazily made services, paths, bindings and animations).
 */
interface AnimationSource : kotlin.Lazy<Any?>, java.io.Serializable

/** An [AnimationSource] over a kotlin lazy value. */
internal class LazySource(private val inner: kotlin.Lazy<Any?>) : AnimationSource, kotlin.Lazy<Any?> by inner

/** An [AnimationSource] whose value [loader] makes on first use. */
fun AnimationSource(loader: () -> Any?): AnimationSource = LazySource(lazy(loader))
