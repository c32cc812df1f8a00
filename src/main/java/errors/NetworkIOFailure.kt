package errors

data class NetworkIOFailure(val message: String) : ViewDimensions.AppContextHolder() {
    override fun toString(): String = "NetworkIO(message=$message)"
}
