// Stand-in: R8 name of SharingStarted's companion: [for__3] Eagerly, [new__3] Lazily. Hands on to
// kotlinx.coroutines.
package kotlinx.coroutines.flow

@Suppress("ClassName")
object g1_2 {
    @JvmField
    val for__3: h1_2 = h1_2 { SharingStarted.Eagerly.command(it) }

    @JvmField
    val new__3: h1_2 = h1_2 { SharingStarted.Lazily.command(it) }
}
