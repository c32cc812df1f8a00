/*
 * Wraps an arbitrary Throwable; toString shows it under the Unknown label.
 */
package errors
import app.db.ViewDimensions

data class UnknownFailure(val cause: Throwable) {
    override fun toString(): String = "Unknown(exception=$cause)"
}
