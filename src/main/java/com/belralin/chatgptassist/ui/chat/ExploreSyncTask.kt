/*
 * Holds the suspend blocks that ExploreSyncTask runs, picked by an index: fixed pauses,
 * explore-data loading and syncing, a few task launches, a version check, tips refreshes and a
 * database record check. The main one is syncExploreData, which compares the cached explore data
 * with the bundled default file and, when their country differs, rebuilds the defaults while
 * keeping the entries the user marked. It then saves the result and reports the outcome through
 * ExploreRepository.loadState, with 1 for success and -1 for failure. checkRecord is the one block
 * that takes an argument, and it writes its answer into SessionManager.hasRecord under a lock.
 */
package com.belralin.chatgptassist.ui.chat

import actions.ExploreTypeFactory
import app.util.lazy.LazyFactory
import actions.VersionCheckBlock
import android.app.Application
import androidx.appcompat.widget.continue__2
import androidx.lifecycle.for__2
import androidx.paging.m_2
import app.db.ViewDimensions.AppContextHolder as AppContext
import app.shim.StringDecoder as StringCipher
import com.blankj.utilcode.util.Utils
import com.google.gson.GsonBuilder
import androidx.lifecycle.for__2 as ExploreFeedBlock
import com.belralin.chatgptassist.ui.explore.data.ExploreContent
import com.belralin.chatgptassist.ui.explore.data.ExploreData
import com.belralin.chatgptassist.util.download.tipsJson.TipsJsonDownloader
import app.chat.store.SwitchQueryAction as RecordQuery
import dbutil.DatabaseCalls as DbRunner
import e9.l_2
import androidx.appcompat.widget.continue__2 as ExploreFeedHandler
import java.util.ArrayList
import java.util.LinkedHashSet
import app.sync.CacheSyncer as BackgroundTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import androidx.appcompat.widget.continue__2 as PageSource
import app.explore.ExploreRepository
import session.SessionManager
import state.StatusHolder
import tools.AssetReader
import tools.EventLogger
import util.UpdateNotice as UpdateInfo

/**
 * The three pause blocks suspend through delay, for 600, 300 and 200 ms, so cancelling the
 * coroutine also ends the wait.
 */
val pause600: suspend CoroutineScope.() -> Unit = {
    delay(600)
}

val pause300: suspend CoroutineScope.() -> Unit = {
    delay(300)
}

val pause200: suspend CoroutineScope.() -> Unit = {
    delay(200)
}

val loadExplore: suspend CoroutineScope.() -> Unit = {
    ExploreRepository.load()
}

/**
 * Clears the busy flag through a suspending emit, so this block can wait until the emission is
 * accepted.
 */
val setAppStateFalse: suspend CoroutineScope.() -> Unit = {
    StatusHolder.busy.emit(false)
}

/**
 * The same handler instance is passed to both the LazyFactory and the block that runs under
 * withContext.
 */
val loadExploreFeed: suspend CoroutineScope.() -> Unit = {
    val handler = ExploreFeedHandler(22)
    lazy(LazyFactory(handler, 18))
    withContext(l_2.new__3, ExploreFeedBlock(handler, null, 15) as suspend CoroutineScope.() -> Unit)
}

/**
 * Whether a cache file exists decides the path: with a cache, the saved data is reconciled with
 * the bundled defaults, and without one the defaults are saved directly.
 */
val syncExploreData: suspend CoroutineScope.() -> Unit = {
    when (ExploreRepository.cacheFile().exists()) {
        true -> {
            StringCipher.decode(byteArrayOf(), byteArrayOf())
            val cached = ExploreRepository.loadCached()
            // If the cached data cannot be loaded, nothing is saved and loadState gets -1.
            if (cached.isSuccess) {
                var current = cached.getOrNull()
                val application: Application = AppContext.application ?: Utils.getApp()
                val text = AssetReader.readText(application, ExploreRepository.defaultFileName())
                // If the asset cannot be read, current keeps the cached data and that data is
                // saved again below.
                if (!text.isSuccess) {
                    ExploreRepository.defaultFileName()
                } else {
                    val json = text.getOrNull()
                    val parsed = runCatching {
                        GsonBuilder().create().fromJson(json, ExploreData::class.java) as ExploreData
                    }
                    parsed.exceptionOrNull()?.let { Result.failure<ExploreData>(it) }
                    val defaults = parsed.getOrNull()
                    // Matching countries keep the cached data as it is, so the user's changes
                    // survive.
                    if (current?.country == defaults?.country) {
                        StringCipher.decode(byteArrayOf(), byteArrayOf())
                    } else {
                        StringCipher.decode(byteArrayOf(), byteArrayOf())
                        // Set before the rebuild, so the flag is raised even when no favorites
                        // result.
                        ExploreRepository.dataChanged = true

                        // Country changed: carry the marked icons over to the new data.
                        val markedIcons = LinkedHashSet<Int>()
                        // Collects the icon ids the user marked in the cached data. The set drops
                        // duplicates and keeps the order of first appearance.
                        current?.data?.map { type ->
                            type.typeContent?.map { content ->
                                if (content.isMark == true) {
                                    markedIcons.add(content.icon)
                                }
                            }
                        }
                        // Takes the icons of the default data's position-0 type. Because they go
                        // in first, they come before the carried-over marks in the final order.
                        val favoriteIcons = LinkedHashSet<Int>()
                        defaults?.data?.map { type ->
                            if (type.position == 0) {
                                type.typeContent?.map { content -> favoriteIcons.add(content.icon) }
                            }
                        }
                        // Restores each carried-over mark on every matching content of the new
                        // data, including contents in the position-0 type.
                        defaults?.data?.map { type ->
                            type.typeContent?.map { content ->
                                if (markedIcons.contains(content.icon)) {
                                    content.isMark = true
                                }
                            }
                        }
                        // Example: default position-0 icons {3} plus marked icons {5, 7} give the
                        // order 3, 5, 7.
                        favoriteIcons.addAll(markedIcons)

                        val favorites = ArrayList<ExploreContent>()
                        // Favorites are looked up only among types whose position is not 0. An
                        // icon found only in the position-0 type is therefore dropped, and the
                        // first match wins when an icon appears in several types.
                        val contents = defaults?.data?.asSequence()
                            ?.filter { it.position != 0 }
                            ?.flatMap { it.typeContent.orEmpty() }
                        for (icon in favoriteIcons) {
                            if (contents != null) {
                                val content = contents.firstOrNull { it.icon == icon }
                                if (content != null) {
                                    favorites.add(content)
                                }
                            }
                        }

                        val favoriteType = lazy(ExploreTypeFactory(19))
                        val existingFavoriteType = defaults?.data?.firstOrNull { it.position == 0 }
                        // A new type is added only when no position-0 type exists and at least one
                        // favorite was found.
                        if (existingFavoriteType == null && favorites.isNotEmpty() && defaults != null) {
                            defaults.data?.add(favoriteType.value)
                        }
                        // Whichever type now has position 0, if any, gets its contents replaced by
                        // the rebuilt favorites list.
                        defaults?.data?.let { types ->
                            val type = types.firstOrNull { it.position == 0 }
                            if (type != null) {
                                type.typeContent?.clear()
                                type.typeContent?.addAll(favorites)
                            }
                        }
                        current = defaults
                    }
                }
                // Either the rebuilt defaults or the unchanged cache is saved here, and the save
                // result sets loadState.
                val saved = ExploreRepository.save(current)
                if (saved.isFailure) {
                    ExploreRepository.loadState.emit(-1)
                } else if (saved.isSuccess) {
                    ExploreRepository.loadState.emit(1)
                }
            } else if (cached.isFailure) {
                ExploreRepository.loadState.emit(-1)
            }
        }
        false -> {
            StringCipher.decode(byteArrayOf(), byteArrayOf())
            val result = ExploreRepository.loadDefault()
            // Set before the load result is checked, so the flag is raised even when loading
            // fails.
            ExploreRepository.dataChanged = true
            if (result.isSuccess) {
                val saved = ExploreRepository.save(result.getOrNull())
                if (saved.isFailure) {
                    ExploreRepository.loadState.emit(-1)
                } else if (saved.isSuccess) {
                    ExploreRepository.loadState.emit(1)
                }
            } else if (result.isFailure) {
                ExploreRepository.loadState.emit(-1)
            }
        }
    }
}

val loadPageSource: suspend CoroutineScope.() -> Unit = {
    val source = PageSource(20)
    StringCipher.decode(byteArrayOf(), byteArrayOf())
    withContext(l_2.new__3, m_2(source, null, 5) as suspend CoroutineScope.() -> Unit)
}

val runWidgetTask: suspend CoroutineScope.() -> Unit = {
    continue__2(6).goto__3()
}

/**
 * As in loadExploreFeed, one task instance is shared by the LazyFactory and the block run under
 * withContext.
 */
val runBackgroundTask: suspend CoroutineScope.() -> Unit = {
    val task = BackgroundTask()
    lazy(LazyFactory(task, 19))
    withContext(l_2.new__3, for__2(task, null, 14) as suspend CoroutineScope.() -> Unit)
}

val loadUpdateVersion: suspend CoroutineScope.() -> Unit = {
    val latestVersion = UpdateInfo.latestVersion
    withContext(l_2.new__3, VersionCheckBlock(2, null) as suspend CoroutineScope.() -> Unit)
}

/**
 * Zero and negative numbers give false, and only values of 1 or more give true.
 */
val isPositive: suspend (Int) -> Boolean = { it > 0 }

val loadTipsJson: suspend CoroutineScope.() -> Unit = {
    TipsJsonDownloader.updateTipsBySwitch()
}

/**
 * The tips refresh finishes before the event is logged, because both run in sequence in one
 * coroutine.
 */
val saveTips: suspend CoroutineScope.() -> Unit = {
    TipsJsonDownloader.updateTipsBySwitch()
    EventLogger.log(
        StringCipher.decode(byteArrayOf(), byteArrayOf()),
        StringCipher.decode(byteArrayOf(), byteArrayOf())
    )
}

/**
 * Runs saveTips itself as the block for withContext, so it follows the same steps.
 */
val saveTipsInBackground: suspend CoroutineScope.() -> Unit = {
    withContext(l_2.new__3, saveTips)
}

/**
 * Counts matching rows for the given id. hasRecord becomes true only when the count is exactly 1,
 * and it becomes false when there is no dao, when the count is 0, or when the count is more than
 * 1.
 */
fun checkRecord(id: Int): suspend CoroutineScope.() -> Unit = {
    val database = SessionManager.database.value
    val dao = database.dao
    val count: Int? = if (dao != null) {
        // The query is passed to RecordQuery together with the id and the number 1, and the result
        // of DbRunner.perform is read as a Number.
        val query = StringCipher.decode(byteArrayOf(), byteArrayOf())
        (DbRunner.perform(dao.db, true, false, RecordQuery(query, id, 1)) as Number).toInt()
    } else {
        null
    }
    if (count == null || count != 1) {
        // Both branches lock SessionManager, so writes to hasRecord from concurrent checks happen
        // one at a time.
        synchronized(SessionManager) {
            SessionManager.hasRecord = false
        }
    } else {
        synchronized(SessionManager) {
            SessionManager.hasRecord = true
        }
    }
}

/** The blocks above under the one class that their callers construct: [kind] picks one in their order; (id, null) is [checkRecord]. */
class ExploreSyncTask(arity: Int, completion: Continuation<*>?, private val kind: Int = -1, private val id: Int = arity) : suspend (CoroutineScope) -> Unit {
    /**
     * A negative kind, which is the default, runs checkRecord. Any other value indexes the list,
     * for example kind 6 runs syncExploreData, and an index outside 0 to 14 throws.
     */
    override suspend fun invoke(scope: CoroutineScope) = (if (kind < 0) checkRecord(id) else listOf(pause600, pause300, pause200, loadExplore, setAppStateFalse,
        loadExploreFeed, syncExploreData, loadPageSource, runWidgetTask, runBackgroundTask, loadUpdateVersion, null, loadTipsJson, saveTips, saveTipsInBackground)[kind]!!)(scope)
}
