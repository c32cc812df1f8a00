package kotlinx.coroutines.flow

// R8's name for kotlinx.coroutines' FlowCollector, as the app imports it (untyped: the app's merged
// blocks cast values themselves).
interface class_ : FlowCollector<Any?>
