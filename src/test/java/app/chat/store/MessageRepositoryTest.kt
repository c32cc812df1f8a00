/*
 * Tests MessageRepository and MessagePagingSource against Room's AppDataBase. With no
 * AppDataBase.instance set, building the repository fails with an IllegalArgumentException about
 * an empty name. With an in-memory database, inserts and page loads fail with SQLiteException.
 * Database files written by hand at version 5, with a room_master_table row, let Room open them,
 * so saving and paging can be checked on real rows. The @After hook clears instance so that each
 * test picks its own database.
 */
package app.chat.store

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import androidx.paging.PagingSource
import androidx.room.Room
import androidx.room.RoomRawQuery
import com.belralin.chatgptassist.database.openaimsg.AppDataBase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The storage jobs stop where the hidden strings stop them: the database's name, then its schema. */
@RunWith(RobolectricTestRunner::class)
class MessageRepositoryTest {
    /**
     * One message reused by the tests; its text "hi" is what the save test reads back.
     */
    private val message = Message2("hi", 1L, 1, talkType = 0, jsonPosition = 0)

    @After
    fun forget() {
        AppDataBase.instance = null
    }

    @Test
    fun theAppsRepositoryStopsAtTheHiddenDatabaseName() {
        val error = assertThrows(IllegalArgumentException::class.java) { MessageRepository() }
        assertTrue(error.message!!.contains("empty name"))
    }

    @Test
    fun storageJobsReachRoomAndStopAtTheHiddenSchema() {
        AppDataBase.instance = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDataBase::class.java)
            .allowMainThreadQueries().build()
        val repository = MessageRepository()
        assertEquals(ChatSessionInfo_Impl::class.java, repository.database!!.javaClass)

        assertThrows(SQLiteException::class.java) { runBlocking { repository.insertMessage(message) } }
        // The paging source reports the failure as a LoadResult.Error, while insertMessage throws
        // it.
        val page = runBlocking { repository.createPagingSource(1).load(PagingSource.LoadParams.Refresh(null, 20, false)) }
        assertTrue((page as PagingSource.LoadResult.Error).throwable is SQLiteException)
    }

    /** A stored database of the schema's version (5), which Room opens without the hidden schema. */
    private fun storedDatabase(name: String, rows: (SQLiteDatabase) -> Unit): AppDataBase {
        val app = RuntimeEnvironment.getApplication()
        // Sets version 5 and writes a room_master_table row before Room sees the file, so Room
        // opens it as already at that version instead of creating it. rows then adds the tables a
        // test needs.
        SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath(name).apply { parentFile!!.mkdirs() }, null).use {
            it.version = 5
            it.execSQL("CREATE TABLE room_master_table (id INTEGER PRIMARY KEY, identity_hash TEXT)")
            it.execSQL("INSERT INTO room_master_table VALUES (42, '')")
            rows(it)
        }
        return Room.databaseBuilder(app, AppDataBase::class.java, name).build()
    }

    @Test
    fun savingAMessageStoresIt() {
        AppDataBase.instance = storedDatabase("save.db") {
            it.execSQL("CREATE TABLE Msg (text TEXT, timeStamp INTEGER, who INTEGER, state INTEGER, talkType INTEGER, jsonPosition INTEGER, imageUri TEXT, modelType INTEGER, sequence INTEGER PRIMARY KEY)")
        }
        runBlocking { MessageRepository().saveMessages(message) }
        val path = RuntimeEnvironment.getApplication().getDatabasePath("save.db").path
        SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT text FROM Msg", null).use { assertTrue(it.moveToFirst()); assertEquals("hi", it.getString(0)) }
        }
    }

    @Test
    fun scrollingUpFromAReloadInTheMiddleReadsTheRowsJustAboveIt() {
        val db = storedDatabase("paging.db") {
            it.execSQL("CREATE TABLE m (text TEXT, timeStamp INTEGER, who INTEGER, state INTEGER, talkType INTEGER, jsonPosition INTEGER, imageUri TEXT, modelType INTEGER, sequence INTEGER)")
            // Row n gets text mn and sequence n for n from 0 to 99, so page contents can be
            // checked by position.
            repeat(100) { n -> it.execSQL("INSERT INTO m VALUES ('m$n', $n, 1, 2, 0, 0, '', 0, $n)") }
        }
        val source = MessagePagingSource(RoomRawQuery("SELECT * FROM m ORDER BY sequence"), db.messageDao(), db, arrayOf("m"))
        // the reload reads a first page (three pages' worth) at 40, then a page of 20 goes before it
        val reload = runBlocking { source.load(PagingSource.LoadParams.Refresh(40, 60, false)) } as PagingSource.LoadResult.Page
        assertEquals(40..99, reload.data.first().sequence..reload.data.last().sequence)
        // Prepending from the reload's prevKey with size 20 reads sequences 20 to 39, the rows
        // just before 40, and the new prevKey is 20, the start of that page.
        val above = runBlocking { source.load(PagingSource.LoadParams.Prepend(reload.prevKey!!, 20, false)) } as PagingSource.LoadResult.Page
        assertEquals((20..39).toList(), above.data.map { it.sequence })
        assertEquals(20, above.prevKey)
    }
}
