/*
 * Supplies a database open delegate for AppDataBase_Impl and passes schema version 5 and two
 * decoded strings to the c_2 base constructor. Each override receives an SQLiteConnection from its
 * caller. Some overrides run decoded SQL through ViewFinder.execSql, one forwards the connection
 * to the database object, and one hands it to ColorUtils.prepare. throws__3 checks the stored Msg
 * table against a description built in code. The only state kept is the database reference given
 * at construction, and no override calls another.
 */
package app.chat.store

import androidx.recyclerview.widget.c_2
import androidx.room.RoomOpenDelegate
import androidx.room.util.catch__2
import androidx.room.util.goto__2
import com.belralin.chatgptassist.database.openaimsg.AppDataBase_Impl
import app.message.ViewFinder
import androidx.sqlite.SQLiteConnection
import app.db.ViewDimensions
import app.shim.StringDecoder
import utils.ColorUtils
import java.util.LinkedHashMap
import java.util.LinkedHashSet

/**
 * database is read only by return__3, which passes the opened connection on to onDatabaseOpen.
 */
class MsgOpenHelperDelegate(@JvmField val database: AppDataBase_Impl) :
    c_2(
        5,
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
    /**
     * Runs three decoded statements one after another on the same connection. If one throws, the
     * statements after it are not run.
     */
    public final override fun for__3(db: SQLiteConnection) {
        ViewFinder.execSql(
            db, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        ViewFinder.execSql(
            db, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        ViewFinder.execSql(
            db, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    public final override fun public__3(db: SQLiteConnection): Unit {
    }

    public final override fun return__3(db: SQLiteConnection): Unit {
        // Forwards the connection unchanged and does no other work.
        database.onDatabaseOpen(db)
    }

    public final override fun static__3(db: SQLiteConnection): Unit {
    }

    public final override fun switch__3(db: SQLiteConnection): Unit {
        // All work on the connection is left to ColorUtils.prepare.
        ColorUtils.prepare(db)
    }

    // Compares the Msg table found in the database with the expected layout.
    public final override fun throws__3(db: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        // LinkedHashMap keeps insertion order, so the mismatch message lists the expected columns
        // in the order they are added below. A later put with an equal decoded name replaces the
        // earlier entry instead of adding a tenth column.
        val _columnsMsg: MutableMap<String, goto__2> = LinkedHashMap()
        _columnsMsg.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), goto__2(0,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), null, true,
            1))
        _columnsMsg.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), goto__2(0,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), null, true,
            1))
        _columnsMsg.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), goto__2(0,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), null, true,
            1))
        _columnsMsg.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), goto__2(0,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), null, true,
            1))
        _columnsMsg.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), goto__2(0,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), null, true,
            1))
        _columnsMsg.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), goto__2(0,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), null, true,
            1))
        _columnsMsg.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), goto__2(0,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), null, true,
            1))
        _columnsMsg.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), goto__2(0,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), null, true,
            1))
        // This ninth column is the only one that passes 1 rather than 0 as the first goto__2
        // argument. All nine pass null, true and 1 as their last three arguments.
        _columnsMsg.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), goto__2(1,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), null, true,
            1))
        // Both sets stay empty, so the expected description lists no foreign keys and no indices.
        val _foreignKeysMsg: MutableSet<Any?> = LinkedHashSet()
        val _indicesMsg: MutableSet<Any?> = LinkedHashSet()
        val _infoMsg: androidx.room.util.catch__2 = catch__2(StringDecoder.decode(byteArrayOf(),
            byteArrayOf()),
            _columnsMsg, _foreignKeysMsg, _indicesMsg)
        // Reads the table's current description from the connection under a decoded name, so it
        // can be compared with the expected one.
        val _existingMsg: androidx.room.util.catch__2 = ViewDimensions.ViewHelper.readTable(db,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // Any inequality reported by catch__2.equals fails validation. The message embeds the
        // string forms of both descriptions, expected first and found second.
        if (!_infoMsg.equals(_existingMsg)) {
            return RoomOpenDelegate.ValidationResult(false,
                "Msg(com.belralin.chatgptassist.database.openaimsg.Msg).\n Expected:\n" + _infoMsg + "\n Found:\n" + _existingMsg)
        }
        // A match yields success with a null message.
        return RoomOpenDelegate.ValidationResult(true, null)
    }

    public final override fun try__3(db: SQLiteConnection): Unit {
        // Runs one decoded statement on the connection and returns nothing.
        ViewFinder.execSql(
            db, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }
}
