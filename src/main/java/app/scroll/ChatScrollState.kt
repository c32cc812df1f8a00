package app.scroll

/** A view that a fling scrolls (a nested scroll view): it starts and stops the fling and scales its scroll. */
interface ChatScrollState {
    /** Flings at [flingVelocity]; false when there is nothing to fling. */
    fun onFling(flingVelocity: Float): Boolean

    /** Stops a fling under way. */
    fun stopScroll()

    /** How far one scroll unit moves the view. */
    fun getScrollFactor(): Float
}
