/*
 * Wraps an unresolved-host error message; toString labels it HostUnresolved.
 */
package errors
import app.db.ViewDimensions

data class HostUnresolvedFailure(val message: String) {
    override fun toString(): String = "HostUnresolved(message=$message)"
}
