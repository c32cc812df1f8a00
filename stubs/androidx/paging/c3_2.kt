// Stand-in: R8 name of kotlinx.coroutines' AbortFlowException: thrown to stop a block early, with the owner
// that stopped it ([class__2]).
package androidx.paging

import java.util.concurrent.CancellationException

@Suppress("ClassName")
class c3_2(@JvmField val class__2: Any?) : CancellationException("Flow was aborted, no more elements needed")
