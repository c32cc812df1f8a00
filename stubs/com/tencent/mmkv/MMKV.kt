package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences

/**
 * Stand-in for Tencent's MMKV key-value store, whose native library does not load on the JVM:
 * the same calls, kept in the app's SharedPreferences.
 */
class MMKV private constructor(private val id: String) {
    /** The store's preferences in the application that [initialize] was last given (a new one per run). */
    private val prefs: SharedPreferences
        get() = (context ?: throw IllegalStateException("You should Call MMKV.initialize() first."))
            .getSharedPreferences(id, Context.MODE_PRIVATE)

    fun decodeBool(key: String, defaultValue: Boolean): Boolean =
        try { prefs.getBoolean(key, defaultValue) } catch (e: ClassCastException) { defaultValue }

    fun encode(key: String, value: Boolean): Boolean {
        prefs.edit().putBoolean(key, value).apply()
        return true
    }

    fun decodeString(key: String, defaultValue: String?): String? =
        try { prefs.getString(key, defaultValue) } catch (e: ClassCastException) { defaultValue }

    fun encode(key: String, value: String?): Boolean {
        prefs.edit().putString(key, value).apply()
        return true
    }

    fun decodeInt(key: String, defaultValue: Int): Int =
        try { prefs.getInt(key, defaultValue) } catch (e: ClassCastException) { defaultValue }

    fun encode(key: String, value: Int): Boolean {
        prefs.edit().putInt(key, value).apply()
        return true
    }

    fun decodeLong(key: String, defaultValue: Long): Long =
        try { prefs.getLong(key, defaultValue) } catch (e: ClassCastException) { defaultValue }

    fun encode(key: String, value: Long): Boolean {
        prefs.edit().putLong(key, value).apply()
        return true
    }

    /** SharedPreferences.Editor's putBoolean, as MMKV offers it. */
    fun putBoolean(key: String, value: Boolean): MMKV {
        encode(key, value)
        return this
    }

    // R8 names of the calls above, as the app calls them (value or default first, then the key).
    fun try__3(key: String, defaultValue: Boolean): Boolean = decodeBool(key, defaultValue)

    fun goto__3(defaultValue: Long, key: String): Long = decodeLong(key, defaultValue)

    fun super__3(value: Long, key: String): Boolean = encode(key, value)

    fun case__2(defaultValue: Int, key: String): Int = decodeInt(key, defaultValue)

    fun final__3(value: Int, key: String): Boolean = encode(key, value)

    fun containsKey(key: String): Boolean = prefs.contains(key)

    fun new__3(key: String): Boolean = containsKey(key)

    fun const__3(key: String, value: String?): Boolean = encode(key, value)

    fun break__3(key: String, defaultValue: String?): String? = decodeString(key, defaultValue)

    companion object {
        private var context: Context? = null
        private val instances = HashMap<String, MMKV>()

        @JvmStatic
        fun initialize(context: Context): String {
            this.context = context.applicationContext
            return context.filesDir.absolutePath + "/mmkv"
        }

        @JvmStatic
        fun defaultMMKV(): MMKV = mmkvWithID("mmkv.default")

        /** [defaultMMKV] under its R8 name. */
        @JvmStatic
        fun catch__3(): MMKV = defaultMMKV()

        /** [mmkvWithID] under its R8 name. */
        @JvmStatic
        fun class__2(id: String): MMKV = mmkvWithID(id)

        @JvmStatic
        fun mmkvWithID(id: String): MMKV = synchronized(instances) {
            instances.getOrPut(id) {
                if (context == null) throw IllegalStateException("You should Call MMKV.initialize() first.")
                MMKV(id)
            }
        }
    }
}
