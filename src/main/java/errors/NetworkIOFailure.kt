/*
 * Wraps a network I/O error message; toString labels it NetworkIO.
 */
package errors
import app.db.ViewDimensions

data class NetworkIOFailure(val message: String) {
    override fun toString(): String = "NetworkIO(message=$message)"
}
