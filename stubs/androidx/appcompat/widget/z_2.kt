// Stand-in: an interface under its R8 name that the merged hub request.CallbackAdapter implements (a
// function of one map entry), with the member the hub defines.
package androidx.appcompat.widget

@Suppress("ClassName")
interface z_2 {
    fun apply(obj: Any?): Any
}
