package tasks

/** The step that an image request takes while the daily throttle makes it wait. */
class CreateImageAction(private val action: () -> Unit) : () -> Unit {
    override fun invoke() = action()
}
