package kotlinx.coroutines.flow

/*
 * R8 name of kotlinx.coroutines' scoped-flow block, a suspend (scope, collector) -> Unit compiled
 * as a three-argument function whose last argument is the continuation.
 */
interface abstract__2 : Function3<Any?, Any?, Any?, Any?>
