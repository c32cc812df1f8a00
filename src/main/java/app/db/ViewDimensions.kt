package app.db

import android.app.Application
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.TableInfo
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.ext.getCornIconFromID
import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.flow.Flow

/** Room helpers that the message store calls. */
object ViewDimensions {
    object AppContextHolder {
        /** Logs that a task of [source] failed. */
        @JvmStatic
        fun logError(source: String) {
            android.util.Log.e(source, "task failed")
        }

        /** [robotImageFor] under the name the chat rows use. */
        @JvmStatic
        fun resolveIcon(robotType: Int): Int = robotImageFor(robotType)

        /** The application whose files hold the database. */
        @JvmStatic
        val app: Application?
            get() = Utils.getApp()

        /** The application, under the name the start-up steps use; set after a language change (the app's utilities take it). */
        @JvmStatic
        var application: Application?
            get() = Utils.getApp()
            set(value) {
                if (value != null) Utils.init(value)
            }

        /** The application context, under the name the billing values read it by. */
        @JvmStatic
        val appContext: android.content.Context?
            get() = Utils.getApp()

        /** The application context, under the name the explore data reads it by. */
        @JvmStatic
        val context: android.content.Context?
            get() = Utils.getApp()

        /** The icon of a prompt robot (ids from 500 up), as the robot list shows it. */
        @JvmStatic
        fun robotImageFor(robotType: Int): Int = getCornIconFromID(robotType)

        /** The block's result, again each time one of [tables] changes. */
        @JvmStatic
        fun createFlow(db: RoomDatabase, tables: Array<String>, block: (Any?) -> Any?): Flow<Any?> =
            createFlow(db, false, tables) { connection -> block(Database(connection)) }

        @JvmStatic
        fun resolveColumn(cursor: Cursor2, name: String): Int = getColumnIndexOrThrow(cursor.statement, name)

        /** The monthly price [priceAmountMicros] per [cycle] (see [helpers.PriceHelper.toPrice]). */
        @JvmStatic
        fun formatPeriodPrice(
            priceAmountMicros: Long,
            currencyCode: String,
            fallback: String,
            cycle: com.belralin.chatgptassist.util.TargetCycle
        ): String = helpers.PriceHelper.toPrice(priceAmountMicros, currencyCode, fallback, cycle)
    }

    object ViewHelper {
        /** [setCornerRadius] under the name the image loader uses. */
        @JvmStatic
        fun roundCorners(radius: Int, view: android.view.View?) = setCornerRadius(radius, view)

        /** Sets up the chat input: the keyboard stays below the screen instead of a full-screen editor. */
        @JvmStatic
        fun applyInputConfig(editText: android.widget.EditText) {
            editText.imeOptions = editText.imeOptions or android.view.inputmethod.EditorInfo.IME_FLAG_NO_EXTRACT_UI
        }

        /** The table as the database holds it. */
        @JvmStatic
        fun readTable(db: SQLiteConnection, name: String): TableInfo = TableInfo.read(db, name)

        /** Rounds all four corners of [view] with [radius] px and clips it to them. */
        @JvmStatic
        fun setCornerRadius(radius: Int, view: android.view.View?) {
            view ?: return
            view.outlineProvider = app.analytics.RoundOutlineProvider(radius, 0)
            view.clipToOutline = true
        }

        /** [setCornerRadius] under the names the list screens call it by. */
        @JvmStatic
        fun applyRadius(radius: Int, view: android.view.View?) = setCornerRadius(radius, view)

        @JvmStatic
        fun setViewRadiusBg(radius: Int, view: android.view.View?) = setCornerRadius(radius, view)

        @JvmStatic
        fun applyCornerRadius(radius: Int, view: android.view.View?) = setCornerRadius(radius, view)

        /** [setCornerRadius] under the names the ad and subscription views call it by. */
        @JvmStatic
        fun cornerRadius(radius: Int, view: android.view.View?) = setCornerRadius(radius, view)

        @JvmStatic
        fun applyOffset(radius: Int, view: android.view.View?) = setCornerRadius(radius, view)

        /** [format] filled with [args]. */
        @JvmStatic
        fun format(format: String, vararg args: Any?): String = String.format(format, *args)

        /**
         * Shows the fragment that the router [request] names in its container of [activity] (added, or in
         * place of the one shown when the request asks so), with the request's arguments and animations.
         */
        @JvmStatic
        fun showFragment(
            activity: androidx.fragment.app.FragmentActivity,
            request: app.season.butterfly.AgileRequest
        ): androidx.fragment.app.Fragment {
            val manager = activity.supportFragmentManager
            val fragment = manager.fragmentFactory.instantiate(activity.classLoader, request.className)
            fragment.arguments = request.bundle
            val transaction = manager.beginTransaction()
            if (request.enterAnim != 0 || request.exitAnim != 0) {
                transaction.setCustomAnimations(request.enterAnim, request.exitAnim)
            }
            if (request.useReplace) {
                transaction.replace(request.containerViewId, fragment, request.uniqueTag)
            } else {
                transaction.add(request.containerViewId, fragment, request.uniqueTag)
            }
            transaction.commitAllowingStateLoss()
            return fragment
        }
    }

    /** [ViewHelper.setCornerRadius] from the outer object, as the image screen calls it. */
    @JvmStatic
    fun setCornerRadius(radius: Int, view: android.view.View?) = ViewHelper.setCornerRadius(radius, view)

    /** [ViewHelper.setCornerRadius] under the name the guide pages call it by. */
    @JvmStatic
    fun setDimension(radius: Int, view: android.view.View?) = ViewHelper.setCornerRadius(radius, view)
}
