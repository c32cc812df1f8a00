// Stand-in: R8 name of kotlinx.coroutines' SharingStarted as the app's sharing block calls it:
// [for__3] turns the subscriber count into start and stop commands.
package kotlinx.coroutines.flow

@Suppress("ClassName")
fun interface h1_2 {
    fun for__3(subscriptionCount: StateFlow<Int>): Flow<SharingCommand>
}
