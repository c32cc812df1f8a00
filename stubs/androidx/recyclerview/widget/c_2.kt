package androidx.recyclerview.widget

import androidx.room.RoomOpenDelegate
import androidx.sqlite.SQLiteConnection

/**
 * R8 name of Room's open delegate (RoomOpenDelegate) under the member names that the app's
 * generated database code overrides; hands each step on to Room.
 */
abstract class c_2(version: Int, identityHash: String, legacyIdentityHash: String) :
    RoomOpenDelegate(version, identityHash, legacyIdentityHash) {
    /** Creates all tables. */
    abstract fun for__3(db: SQLiteConnection)

    /** Drops all tables. */
    abstract fun try__3(db: SQLiteConnection)

    /** After the tables are created. */
    abstract fun public__3(db: SQLiteConnection)

    /** On each open. */
    abstract fun return__3(db: SQLiteConnection)

    /** Before a migration. */
    abstract fun switch__3(db: SQLiteConnection)

    /** After a migration. */
    abstract fun static__3(db: SQLiteConnection)

    /** Compares the schema found with the one expected. */
    abstract fun throws__3(db: SQLiteConnection): RoomOpenDelegate.ValidationResult

    override fun createAllTables(connection: SQLiteConnection) = for__3(connection)
    override fun dropAllTables(connection: SQLiteConnection) = try__3(connection)
    override fun onCreate(connection: SQLiteConnection) = public__3(connection)
    override fun onOpen(connection: SQLiteConnection) = return__3(connection)
    override fun onPreMigrate(connection: SQLiteConnection) = switch__3(connection)
    override fun onPostMigrate(connection: SQLiteConnection) = static__3(connection)
    override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult = throws__3(connection)

    /** The font request's loader, under the R8 name that the emoji font loader's code reads (the renamer gave it this class's name). */
    @JvmField
    var new__3: Any? = null
}
