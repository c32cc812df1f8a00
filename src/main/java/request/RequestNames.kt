package request

import app.season.butterfly.AgileRequest

/*
 * The router request's fields under the R8 names that this package reads them by.
 */

/** The request's scheme (its route). */
val AgileRequest.class__2: String get() = scheme

/** The class name of the request's destination. */
val AgileRequest.const__3: String get() = className
