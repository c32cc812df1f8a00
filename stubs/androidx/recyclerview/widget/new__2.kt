// Stand-in: R8 name of recyclerview's DiffUtil as the app calls it: [else__3] works out the difference of
// two lists, whose [Result.for__3] maps an old position to its new one (-1 when the item is gone).
// Hands on to DiffUtil.
package androidx.recyclerview.widget

@Suppress("ClassName")
object new__2 {
    @JvmStatic
    fun else__3(callback: DiffUtil.Callback): Result = Result(DiffUtil.calculateDiff(callback, true))

    class Result(@JvmField val diff: DiffUtil.DiffResult) {
        fun for__3(oldPosition: Int): Int = diff.convertOldPositionToNew(oldPosition)
    }
}
