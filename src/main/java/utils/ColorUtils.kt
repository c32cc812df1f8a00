package utils

import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection

/** Schema helpers that the database's open delegate calls before a migration. */
object ColorUtils {
    @JvmStatic
    fun prepare(db: SQLiteConnection) = dropFtsSyncTriggers(db)

    /** A router request for [route] (the screens' names for Butterfly's agile). */
    @JvmStatic
    fun createBuilder(route: String): app.season.butterfly.AgileTransition = app.season.butterfly.Butterfly.agile(route)

    @JvmStatic
    fun route(route: String): app.season.butterfly.AgileTransition = app.season.butterfly.Butterfly.agile(route)

    @JvmStatic
    fun createTransition(route: String): app.season.butterfly.AgileTransition = app.season.butterfly.Butterfly.agile(route)

    @JvmStatic
    fun agile(route: String): app.season.butterfly.AgileTransition = app.season.butterfly.Butterfly.agile(route)

    /** [agile] under the name the subscription screen uses. */
    @JvmStatic
    fun createNavigator(route: String): app.season.butterfly.AgileTransition = app.season.butterfly.Butterfly.agile(route)

    /** A new unique name (for a generated file). */
    @JvmStatic
    fun generateLabel(): String = java.util.UUID.randomUUID().toString()

    /** A router request for [route], as the robot list asks for it. */
    @JvmStatic
    fun request(route: String): app.season.butterfly.AgileTransition = app.season.butterfly.Butterfly.agile(route)

    /** A router request for [route], as the history list asks for it. */
    @JvmStatic
    fun buildRoute(route: String): app.season.butterfly.AgileTransition = app.season.butterfly.Butterfly.agile(route)

    /** A conversation's time in the history list: its date and time of day. */
    @JvmStatic
    fun formatTime(timeStamp: Long): String =
        java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.getDefault()).format(java.util.Date(timeStamp))

    /** Runs [block] on [db]'s connection (Room's performSuspending), as the chat's row tasks do. */
    @JvmStatic
    suspend fun execute(db: androidx.room.RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (app.db.Database) -> Any?): Any? =
        app.db.DbUtil.performSuspending(db, isReadOnly, inTransaction, block)

    /** [color] with its alpha set to [alpha] (0-255); hands on to androidx.core's ColorUtils. */
    @JvmStatic
    fun setAlphaComponent(color: Int, alpha: Int): Int = androidx.core.graphics.ColorUtils.setAlphaComponent(color, alpha)

    /**
     * The emoji font provider's configuration for [context], or null when the device has no such
     * provider (no downloadable-font provider is installed here).
     */
    @JvmStatic
    fun findFontProvider(context: android.content.Context): androidx.recyclerview.widget.c_2? = null
}
