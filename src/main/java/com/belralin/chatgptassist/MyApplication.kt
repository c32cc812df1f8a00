/*
 * Sets up the process at launch: onCreate records this application as the shared instance, then
 * initializes the utility library and MMKV storage.
 */
package com.belralin.chatgptassist

import android.app.Application
import android.content.Context
import com.blankj.utilcode.util.Utils
import com.tencent.mmkv.MMKV

class MyApplication : Application() {
    var lastShareTime: Long = 0
    var lastAdShowTime: Long = 0

    override fun onCreate() {
        super.onCreate()
        instance = this
        Utils.init(this)
        MMKV.initialize(this)
    }

    companion object {
        /**
         * Set only in onCreate; reading any companion getter before that throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var instance: MyApplication

        @JvmStatic
        fun getInstance(): MyApplication = instance

        /** The app-wide state that screens share. */
        @JvmStatic
        val container: MyApplication
            get() = instance

        @JvmStatic
        val appContext: Context
            get() = instance

        @JvmStatic
        val context: Context
            get() = instance
    }
}
