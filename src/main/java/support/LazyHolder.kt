package support

/** A lazily made value (a screen's view model, ...), as the merged blocks hold it. */
typealias LazyHolder = Lazy<Any?>
