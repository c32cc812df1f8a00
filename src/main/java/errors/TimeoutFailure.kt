/*
 * Wraps a timeout error message; toString labels it Timeout instead.
 */
package errors
import app.db.ViewDimensions

data class TimeoutFailure(val message: String) {
    override fun toString(): String = "Timeout(message=$message)"
}
