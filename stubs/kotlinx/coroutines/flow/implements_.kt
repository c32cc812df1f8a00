package kotlinx.coroutines.flow

/** R8's name for kotlinx.coroutines' onEach, as the app calls it (action first): hands on to onEach. */
fun <T> implements_(action: suspend (T) -> Unit, flow: Flow<T>): Flow<T> = flow.onEach(action)
