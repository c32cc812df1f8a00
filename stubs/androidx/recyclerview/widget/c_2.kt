package androidx.recyclerview.widget

import androidx.room.RoomOpenDelegate
import sqlite.Database

/**
 * R8 name of Room's open delegate (RoomOpenDelegate) under the member names that the app's
 * generated database code overrides; hands each step on to Room.
 */
abstract class c_2(version: Int, identityHash: String, legacyIdentityHash: String) :
    RoomOpenDelegate(version, identityHash, legacyIdentityHash) {
    /** Creates all tables. */
    abstract fun for__3(db: Database)

    /** Drops all tables. */
    abstract fun try__3(db: Database)

    /** After the tables are created. */
    abstract fun public__3(db: Database)

    /** On each open. */
    abstract fun return__3(db: Database)

    /** Before a migration. */
    abstract fun switch__3(db: Database)

    /** After a migration. */
    abstract fun static__3(db: Database)

    /** Compares the schema found with the one expected. */
    abstract fun throws__3(db: Database): RoomOpenDelegate.ValidationResult

    override fun createAllTables(connection: Database) = for__3(connection)
    override fun dropAllTables(connection: Database) = try__3(connection)
    override fun onCreate(connection: Database) = public__3(connection)
    override fun onOpen(connection: Database) = return__3(connection)
    override fun onPreMigrate(connection: Database) = switch__3(connection)
    override fun onPostMigrate(connection: Database) = static__3(connection)
    override fun onValidateSchema(connection: Database): RoomOpenDelegate.ValidationResult = throws__3(connection)

    /** The font request's loader, under the R8 name that the emoji font loader's code reads (the renamer gave it this class's name). */
    @JvmField
    var new__3: Any? = null
}
