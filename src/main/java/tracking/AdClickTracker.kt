package tracking

/** Keeps when the user last clicked an ad. */
class AdClickTracker private constructor() {
    @Volatile
    var lastClickTime: Long = 0L

    companion object {
        private val instance = AdClickTracker()

        @JvmStatic
        fun getInstance(): AdClickTracker = instance
    }
}
