package errors

data class TimeoutFailure(val message: String) : ViewDimensions.AppContextHolder() {
    override fun toString(): String = "Timeout(message=$message)"
}
