// Stand-in: R8 name of kotlinx.coroutines' AbstractSharedFlow as the app's sharing block reads it:
// [break__3] is the count of its subscribers.
package kotlinx.coroutines.flow.internal

import kotlinx.coroutines.flow.StateFlow

@Suppress("ClassName")
abstract class for__2 {
    abstract fun break__3(): StateFlow<Int>
}
