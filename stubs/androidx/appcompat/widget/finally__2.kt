// Stand-in: R8 name of lifecycle-livedata's BlockRunner (what runs a `liveData { }` block), with only the
// members that androidx.lifecycle.for__2's kind 0 reads: [class__2] the live data, [throw__3] the running
// block's job. Nothing in the app creates one (a library internal that no job reaches).
package androidx.appcompat.widget

import kotlinx.coroutines.Job

@Suppress("ClassName")
class finally__2(@JvmField var class__2: Any?) {
    @JvmField
    var throw__3: Job? = null
}
