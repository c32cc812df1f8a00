package markers

/** A toast as the toast helper drives it: text, duration, show and cancel. */
interface Provider2 {
    fun setText(text: CharSequence?)

    fun setDuration(duration: Int)

    fun show()

    fun cancel()
}
