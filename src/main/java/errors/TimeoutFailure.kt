package errors
import app.db.ViewDimensions

data class TimeoutFailure(val message: String) : ViewDimensions.AppContextHolder() {
    override fun toString(): String = "Timeout(message=$message)"
}
