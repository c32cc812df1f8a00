package app.state

/*
 * The name that the renamer gave kotlinx.coroutines' default select-clause result function: it
 * processes no result (answers null for any clause, parameter and result).
 */
object ThrottledSettingClickListener : (Any?, Any?, Any?) -> Any? {
    override fun invoke(clause: Any?, param: Any?, result: Any?): Any? = null
}
