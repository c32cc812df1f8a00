package app.util6

import app.season.butterfly.AgileRequest

/* Part of the Butterfly router stand-in (not served): one entry of an activity's back stack, the request that opened [destination]. */
class BackStackEntry(@JvmField val destination: AgileRequest) {
    override fun toString(): String = "BackStackEntry(destination=$destination)"
}
