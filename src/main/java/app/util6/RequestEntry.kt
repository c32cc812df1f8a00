package app.util6

/** A back-stack entry (see [BackStackEntry]), under the name that the router's navigation creates it by. */
typealias RequestEntry = BackStackEntry
