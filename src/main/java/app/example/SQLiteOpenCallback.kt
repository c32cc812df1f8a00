package app.example

import android.database.sqlite.SQLiteDatabase
import app.database.DatabaseHandle
import java.io.File
import java.io.IOException

/**
 * Open helper callback.
 *
 * @param version The schema version number.
 */
abstract class SQLiteOpenCallback(@JvmField val version: Int) {
  @Throws(IOException::class)
  open fun onCreate(db: DatabaseHandle) {}

  @Throws(IOException::class)
  open fun onUpgrade(db: DatabaseHandle, oldVersion: Int, newVersion: Int) {}

  @Throws(IOException::class)
  open fun onDowngrade(db: DatabaseHandle, oldVersion: Int, newVersion: Int) {}

  open fun onConfigure(db: DatabaseHandle) {
    // no-op default
  }

  @Throws(IOException::class)
  open fun onOpen(db: DatabaseHandle) {}

  /**
   * The example groups (GetMoreExampleActivity's tabs) share this class: for them [version] holds
   * the string resource of the group's name, read under these names.
   */
  val labelRes: Int
    get() = version

  val nameRes: Int
    get() = version

  val titleRes: Int
    get() = version

  companion object {
    /** Deletes the database file unless the name is in-memory or blank; failures are ignored. */
    @JvmStatic
    fun deleteDatabaseFile(
      fileName: String
    ) {
      if (fileName.equals(":memory:", ignoreCase = true) || fileName.trim { it <= ' ' }.length == 0) {
        return
      }
      try {
        SQLiteDatabase.deleteDatabase(File(fileName))
      } catch (e: Exception) {
        // ignore
      }
    }
  }
}
