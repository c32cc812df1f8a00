/*
 * Wraps an AgileRequest so that it prints its class__2 and const__3 fields.
 */
package request

import app.season.butterfly.AgileRequest

class RequestWrapper(val request: AgileRequest) {

    override fun toString(): String {
        return "{scheme=" + request.class__2 + ", class=" + request.const__3 + "}"
    }
}
