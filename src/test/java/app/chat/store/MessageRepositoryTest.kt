package app.chat.store

import android.database.sqlite.SQLiteException
import androidx.paging.PagingSource
import androidx.room.Room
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
        val page = runBlocking { repository.createPagingSource(1).load(PagingSource.LoadParams.Refresh(null, 20, false)) }
        assertTrue((page as PagingSource.LoadResult.Error).throwable is SQLiteException)
    }
}
