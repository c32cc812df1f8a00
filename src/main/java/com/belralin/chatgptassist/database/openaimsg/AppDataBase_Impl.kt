/*
 * Concrete Room database that supplies what RoomDatabase asks a subclass for: empty auto-migration
 * lists, an invalidation tracker built over empty maps, a type-converter map and an open delegate.
 * The DAO is built lazily on the first messageDao() call and then reused.
 */
package com.belralin.chatgptassist.database.openaimsg

import androidx.recyclerview.widget.c_2
import androidx.room.InvalidationTracker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import app.chat.store.ChatSessionInfo
import app.chat.store.ChatSessionInfo_Impl
import app.chat.store.MsgOpenHelperDelegate
import app.shim.StringDecoder
import kotlin.reflect.KClass

class AppDataBase_Impl : AppDataBase() {
  /**
   * Kotlin's default synchronized lazy builds a single ChatSessionInfo_Impl per database, even if
   * several threads call messageDao() first at once.
   */
  private val `daoHolder`: Lazy<ChatSessionInfo> = lazy {
    ChatSessionInfo_Impl(this)
  }

  override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

    override fun createInvalidationTracker(): InvalidationTracker {
        // Both table maps are passed empty, and the last argument is decoded from byte arrays each
        // time a tracker is created.
        val _invalidationTracker: InvalidationTracker = InvalidationTracker(this,
            mutableMapOf(),
            mutableMapOf(),
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        )
        return _invalidationTracker
    }

  override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // ChatSessionInfo is registered with an empty list, so no converters are needed for it.
    _typeConvertersMap.put(ChatSessionInfo::class,
        emptyList())
    return _typeConvertersMap
  }

  /**
   * Database open and setup are delegated to MsgOpenHelperDelegate, which is bound to this
   * instance.
   */
  override fun createOpenDelegate(): c_2 =
      MsgOpenHelperDelegate(this)

  public override fun messageDao(): ChatSessionInfo = `daoHolder`.value
}
