package app.message

import kotlinx.coroutines.channels.awaitClose
import android.content.Context
import android.view.View
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/** Database helpers that the generated database code calls. */
object ViewFinder {
    @JvmStatic
    fun execSql(db: SQLiteConnection, sql: String) = db.execSQL(sql)

    @JvmStatic
    fun <T : RoomDatabase> databaseBuilder(context: Context, klass: Class<T>, name: String): RoomDatabase.Builder<T> =
        Room.databaseBuilder(context, klass, name)

    /** The view with [id] under [rootView] (or the root itself), or null: for the bindings. */
    @JvmStatic
    fun <T : View> findChildViewById(id: Int, rootView: View): T? = rootView.findViewById(id)

    @JvmStatic
    fun findChild(id: Int, rootView: View): View? = rootView.findViewById(id)

    @JvmStatic
    fun findChildView(id: Int, rootView: View): View? = rootView.findViewById(id)

    @JvmStatic
    fun findView(id: Int, rootView: View): View? = rootView.findViewById(id)

    @JvmStatic
    fun find(id: Int, rootView: View): View? = rootView.findViewById(id)

    /** The emoji font's loading failed with [error] (the loader's callback under this name). */
    fun onFailed(error: Throwable?) {
        android.util.Log.w("EmojiCompat", "font loading failed", error)
    }

    /** [find] under the name the subscription offer dialog uses. */
    @JvmStatic
    fun findViewById(id: Int, rootView: View): View? = rootView.findViewById(id)

    /** Suspends until the flow's producer [scope] closes, then runs [block] (on the producer that a ChatChannel wraps: awaitClose runs on the producer itself only). */
    @JvmStatic
    suspend fun awaitClose(scope: kotlinx.coroutines.channels.ProducerScope<*>, block: () -> Unit) =
        ((scope as? app.channel.ChatChannel<*>)?.scope ?: scope).awaitClose(block)

    /** The app-wide state whose lastAdShowTime keeps the app-open ad back after a trip to another app. */
    @JvmStatic
    fun showAppOpenObserver(): com.belralin.chatgptassist.MyApplication = com.belralin.chatgptassist.MyApplication.getInstance()

    /** The holder of the time of the last ad-free pause (share, email), which the app-open ad reads. */
    @JvmStatic
    fun getAppOpenAdObserver(): com.belralin.chatgptassist.MyApplication = com.belralin.chatgptassist.MyApplication.container

    /** [awaitClose] under the name the chat request uses: keeps the flow open, then runs [block] (cancels the call). */
    suspend fun awaitResult(scope: kotlinx.coroutines.channels.ProducerScope<*>, block: () -> Unit) = awaitClose(scope, block)
}
