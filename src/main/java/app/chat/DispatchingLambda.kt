/*
 * Implements a zero-argument function whose body is chosen by an integer. invoke casts the
 * receiver to the type its branch expects, so a receiver that does not match the discriminator
 * fails with ClassCastException. Branches range from reporting a class name to opening an
 * in-memory database, fetching a view model and building an SQLite helper. Any unmatched
 * discriminator, negatives and values above 21 included, falls through to the OpenAdActivity
 * branch.
 */
package app.chat

import android.content.Context
import android.view.ViewConfiguration
import androidx.appcompat.widget.continue__2
import androidx.lifecycle.q
import androidx.room.const__2
import androidx.room.finally__2
import androidx.room.strictfp__2
import app.chat.adapter2.ImageItemViewHolder
import app.bridge.ActionRunnable
import kotlinx.coroutines.CoroutineScope
import app.coroutines.DispatcherHolder
import app.db.DatabaseFactory
import app.explore.list.ExploreContentAdapter
import app.job.JobHolder
import app.sqlite.ChatSqliteHelper
import app.sqlite.DatabaseConfig
import app.chat.store.ChatSessionInfo
import app.sync.CacheSyncer
import app.util.AppUtils2
import com.google.common.reflect.synchronized__2
import com.belralin.chatgptassist.database.openaimsg.AppDataBase_Impl
import com.belralin.chatgptassist.ui.base.BaseChatViewModel
import com.belralin.chatgptassist.ui.chatpicture.PictureSessionHolder
import com.belralin.chatgptassist.ui.example.EditActivity
import com.belralin.chatgptassist.ui.explore.ExploreFragment
import com.belralin.chatgptassist.ui.explore.customize.PageRecyclerView
import com.belralin.chatgptassist.ui.guide.GuidePagesActivity
import com.belralin.chatgptassist.ui.galberex.ViewPagerGalbeRexFragment
import com.belralin.chatgptassist.ui.setting.SettingActivity
import com.belralin.chatgptassist.ui.setting.language.viewmodel.LanguageSettingViewModel
import com.belralin.chatgptassist.viewmodel.GetMoreExampleViewModel
import com.belralin.chatgptassist.ui.OpenAdActivity
import java.io.File

/** Runs one of several small actions on [receiver], selected by [discriminator]. */
class DispatchingLambda(private val receiver: Any, private val discriminator: Int) : () -> Any? {
    override fun invoke(): Any? = when (discriminator) {
        // Branches 0, 7, 10, 11, 16, 18, 19 and 20 only return the receiver's runtime simple name.
        // For a subclass that is the subclass's name, not the name of the cast type.
        0 -> (receiver as BaseChatViewModel).javaClass.simpleName
        1 -> {
            val r = receiver as const__2
            // The result is a Boolean. Because || short-circuits, the second call runs only when
            // the negated first check is false.
            r.for__3.super__3().not() || r.for__3.native__3()
        }
        2 -> (receiver as strictfp__2).let { holder ->
            val sql = holder.try__3()
            val statementBuilder = holder.for__3 as finally__2

            statementBuilder.for__3()
            statementBuilder.new__3()
            statementBuilder.class__2().continue__3().class__2(sql)
        }
        // ":memory:" is SQLite's name for a database kept only in memory.
        3 -> (receiver as DatabaseFactory).open(":memory:")
        // The receiver runs for its side effect, and the branch yields Unit.
        4 -> (receiver as () -> Unit).invoke().let { }
        // Builds a new scope from the holder's source context plus the shared dispatcher. With +,
        // the right-hand element replaces any dispatcher already in that context.
        5 -> CoroutineScope((receiver as PictureSessionHolder).source.context + DispatcherHolder.dispatcher)
        6 -> ExploreFragment.onRefreshNativeAd(receiver as ExploreFragment)
        7 -> (receiver as ImageItemViewHolder).javaClass.simpleName
        8 -> EditActivity.readEditString(receiver as EditActivity)
        9 -> {
            val android_content_Context = receiver as Context
            val PageRecyclerViewKt = PageRecyclerView.DEFAULT_VALUE
            // Returns the scaled touch slop: the distance in pixels a touch must travel before it
            // counts as a scroll.
            ViewConfiguration.get(android_content_Context).scaledTouchSlop
        }
        10 -> (receiver as ExploreContentAdapter).javaClass.simpleName
        11 -> (receiver as synchronized__2).javaClass.simpleName
        12 -> GuidePagesActivity.resolveTag(receiver as GuidePagesActivity)
        // Each call wraps the database implementation in a new ChatSessionInfo.
        13 -> ChatSessionInfo(receiver as AppDataBase_Impl)
        14 -> (receiver as ViewPagerGalbeRexFragment).let { receiver1 ->
            val ViewPagerGalbeRexFragmentKt = ViewPagerGalbeRexFragment.defaultConfig
            val activity = receiver1.requireActivity()
            val application = receiver1.requireActivity().application
            val factory = q.else__3(application)
            // The store and creation extras come from the hosting activity, not the fragment, so
            // the view model lives in the activity's store.
            val viewModelStore = activity.viewModelStore
            val creationExtras = activity.defaultViewModelCreationExtras
            val provider = synchronized__2(viewModelStore, factory, creationExtras)
            val modelClass = GetMoreExampleViewModel::class
            // qualifiedName is null only for local and anonymous classes, and those are rejected.
            // Otherwise the key is the DefaultKey prefix plus that name, so every lookup of this
            // class in the same store uses the same key.
            val qualifiedName = modelClass.qualifiedName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            provider.extends__3(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName") as GetMoreExampleViewModel
        }
        15 -> SettingActivity.invokeShowInviteDialog(receiver as SettingActivity)
        16 -> (receiver as LanguageSettingViewModel).javaClass.simpleName
        17 -> {
            (receiver as JobHolder).job?.cancel(null)
            // A null job is skipped, and the branch returns Unit either way.
            Unit
        }
        18 -> (receiver as AppUtils2).javaClass.simpleName
        19 -> (receiver as CacheSyncer).javaClass.simpleName
        20 -> (receiver as continue__2).javaClass.simpleName
        21 -> (receiver as DatabaseConfig).let { configuration ->
            val callback = configuration.callback
            val context = configuration.context
            val name = configuration.name
            // The name is moved under noBackupFilesDir only when it is non-null and noBackup is
            // set. For example, "chat.db" becomes the absolute path of that file inside
            // noBackupFilesDir. In every other case the name is passed on unchanged.
            val helper = if (name != null && configuration.noBackup) {
                val noBackupDir = context.noBackupFilesDir
                val backupFile = File(noBackupDir, name)
                ChatSqliteHelper(context, backupFile.absolutePath, ActionRunnable(28, 0.toByte()), callback)
            }
            else {
                ChatSqliteHelper(context, name, ActionRunnable(28, 0.toByte()), callback)
            }

            // Write-ahead logging is set from the configuration on the new helper before it is
            // returned.
            helper.setWriteAheadLoggingEnabled(configuration.writeAhead)
            helper
        }
        else -> OpenAdActivity.readJoinType(receiver as OpenAdActivity)
    }
}
