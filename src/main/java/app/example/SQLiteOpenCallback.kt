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
  abstract fun onCreate(db: DatabaseHandle)

  @Throws(IOException::class)
  abstract fun onUpgrade(db: DatabaseHandle, oldVersion: Int, newVersion: Int)

  @Throws(IOException::class)
  abstract fun onDowngrade(db: DatabaseHandle, oldVersion: Int, newVersion: Int)

  open fun onConfigure(db: DatabaseHandle) {
    // no-op default
  }

  @Throws(IOException::class)
  abstract fun onOpen(db: DatabaseHandle)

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
