// Stand-in: R8 names of room-runtime's connection types as the app's merged blocks name them:
// protected__2 a connection that runs transactions (Transactor), public__2 a pooled connection, abstract__2
// the block run on a prepared statement. Hands on to room-runtime.
package androidx.room

@Suppress("ClassName")
typealias protected__2 = Transactor

@Suppress("ClassName")
typealias public__2 = PooledConnection

@Suppress("ClassName")
typealias abstract__2 = (androidx.sqlite.SQLiteStatement) -> Any?
