package app.io

/** The IO dispatcher's holder under the name the keyboard task uses. */
typealias IoDispatcherHolder = app.coroutines.DispatcherHolder
