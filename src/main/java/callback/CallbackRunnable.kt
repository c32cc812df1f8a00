package callback

/** Runnables that R8 merged under this name; kind 21 runs its action. */
class CallbackRunnable(private val action: () -> Any?, private val kind: Int) : Runnable {
    override fun run() {
        action()
    }
}
