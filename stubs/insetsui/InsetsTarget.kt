// Stand-in: a view that pads itself by window insets, as the merged hub request.CallbackAdapter hands them
// to it. Nothing in the app creates one (a library internal): its work is left abstract.
package insetsui

abstract class InsetsTarget {
    @JvmField
    var firstInset: Int = 0

    @JvmField
    var secondInset: Int = 0

    @JvmField
    var thirdInset: Int = 0

    abstract fun applyInsets()
}
