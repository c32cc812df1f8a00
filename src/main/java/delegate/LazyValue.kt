package delegate

/** A lazily made value, as the merged blocks read it. */
typealias LazyValue = Lazy<Any?>
