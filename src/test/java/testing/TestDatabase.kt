package testing

import androidx.room.Room
import com.belralin.chatgptassist.database.openaimsg.AppDataBase
import org.robolectric.RuntimeEnvironment

/**
 * The in-memory database that a test hands the app in place of the one whose file name is hidden
 * (`AppDataBase.instance`), so that `MessageRepository()` gets past Room's builder.
 */
object TestDatabase {
    fun install(): AppDataBase =
        Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDataBase::class.java)
            .allowMainThreadQueries().build().also { AppDataBase.instance = it }

    fun clear() {
        AppDataBase.instance?.close()
        AppDataBase.instance = null
    }
}
