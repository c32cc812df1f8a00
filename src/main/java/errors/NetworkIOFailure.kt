package errors
import app.db.ViewDimensions

data class NetworkIOFailure(val message: String) : ViewDimensions.AppContextHolder() {
    override fun toString(): String = "NetworkIO(message=$message)"
}
