package scope

/** R8 name of kotlinx.coroutines' CoroutineScope, as the app holds the scope its jobs run in. */
typealias for__2 = kotlinx.coroutines.CoroutineScope
