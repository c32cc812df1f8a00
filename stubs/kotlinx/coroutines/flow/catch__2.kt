package kotlinx.coroutines.flow

// R8's name for kotlinx.coroutines' Flow, as the app imports it.
typealias catch__2<T> = Flow<T>
