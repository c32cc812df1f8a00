package errors

data class HostUnresolvedFailure(val message: String) : ViewDimensions.AppContextHolder() {
    override fun toString(): String = "HostUnresolved(message=$message)"
}
