package app.util.lazy

/** Builds the lazy values that the renamed code asks for. */
object LazyFactory {
    /** A thread-safe lazy value from [initializer]. */
    @JvmStatic
    fun <T> create(initializer: () -> T): AnimationSource = LazySource(lazy(initializer))

    /** [create] for the hubs that implement the JVM's Function0 interface directly. */
    @JvmStatic
    @JvmName("createFromFunction")
    @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    fun <T> create(initializer: kotlin.jvm.functions.Function0<T>): AnimationSource = LazySource(lazy { initializer.invoke() })

    /** [create] for the billing value suppliers, whose value the caller names by its type argument. */
    @JvmStatic
    @JvmName("createFromSupplier")
    @Suppress("UNCHECKED_CAST")
    fun <T> create(initializer: app.billing.ValueSupplier): AnimationSource = LazySource(lazy { initializer.invoke() as T })

    /** A lazy value from [initializer] that is read on one thread only. */
    @JvmStatic
    fun <T> dependent(initializer: () -> T): AnimationSource = LazySource(lazy(LazyThreadSafetyMode.NONE, initializer))

    /** [register] for the hubs that implement the JVM's Function0 interface directly. */
    @JvmStatic
    @JvmName("registerFromFunction")
    @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    fun <T> register(initializer: kotlin.jvm.functions.Function0<T>): AnimationSource = LazySource(lazy { initializer.invoke() })

    /** A lazy value from [initializer], made and not read (the lists' diff and item callbacks). */
    @JvmStatic
    fun <T> register(initializer: () -> T): AnimationSource = LazySource(lazy(initializer))

    /** A factory that hands back [source]; [kind] names the lazy value the caller builds from it. */
    @JvmStatic
    operator fun invoke(source: Any?, kind: Int): () -> Any? = { source }
}
