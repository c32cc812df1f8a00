package database

/**
 * The context of a database query as Room's transaction block (androidx.paging.while__2 kind 24) hands it
 * on. Nothing in the app creates one (a library internal that no job reaches).
 */
abstract class QueryContext
