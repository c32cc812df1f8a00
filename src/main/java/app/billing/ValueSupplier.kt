/*
 * Supplies values by index for lazy delegates. Each invoke runs the branch chosen by index with no
 * caching, so MessageRepository instances are created on every call. Cases cover fixed numbers,
 * class names, a repository, API services, files in the app's files directory, decoded strings and
 * reflective SQLiteDatabase method handles. Any index outside 0 to 21, such as 22 or -1, falls
 * into the last branch. That branch may create or reuse the interstitial ad manager and load an
 * ad, then returns Unit.
 */
package app.billing

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteTransactionListener
import android.os.CancellationSignal
import com.blankj.utilcode.util.Utils
import com.belralin.chatgptassist.ui.SplashActivity
import com.belralin.chatgptassist.util.MyMMKV
import ads.InterstitialManager
import ads.TagHolder
import app.chat.store.MessageRepository
import app.chat3.ChatApi
import app.chat3.RetrofitClient
import app.chat3.UpdateApi
import app.db.ViewDimensions
import app.shim.StringDecoder
import database.DatabaseHandle
import util.UpdateNotice
import java.io.File
import java.lang.reflect.Method

/**
 * Returns the value selected by [index]; shared as the initializer of several lazy values.
 */
class ValueSupplier(@JvmField val index: Int) : Function0<Any?> {
    override operator fun invoke(): Any? = when (index) {
        // Returns 300_000L, the value behind BillingManager2.CHECK_CONNECT_INTERVAL; case 1
        // likewise backs QUERY_INTERVAL with 180_000L.
        0 -> {
            BillingManager2.callback
            300_000L
        }
        1 -> {
            BillingManager2.callback
            180_000L
        }
        2 -> BillingManager.BillingHolder::class.java.simpleName
        3 -> UpdateNotice::class.java.simpleName
        4 -> MessageRepository()
        // Uses the context held by AppContextHolder, falling back to Utils.getApp() when it is
        // null. Cases 5 to 9 share this form.
        5 -> File((ViewDimensions.AppContextHolder.appContext ?: Utils.getApp()).filesDir, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        6 -> File((ViewDimensions.AppContextHolder.appContext ?: Utils.getApp()).filesDir, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        7 -> File((ViewDimensions.AppContextHolder.appContext ?: Utils.getApp()).filesDir, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        8 -> File((ViewDimensions.AppContextHolder.appContext ?: Utils.getApp()).filesDir, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        9 -> File((ViewDimensions.AppContextHolder.appContext ?: Utils.getApp()).filesDir, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        10 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
        11 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
        12 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
        13 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
        14 -> RetrofitClient.createService(ChatApi::class.java) as ChatApi
        15 -> RetrofitClient.createService(UpdateApi::class.java) as UpdateApi
        16 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
        17 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
        18 -> arrayListOf(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        19 -> MessageRepository()
        20 -> try {
            // Looks up the non-public getThreadSession method and makes it accessible. Any
            // failure, such as the method being absent, yields null instead of throwing.
            SQLiteDatabase::class.java.getDeclaredMethod("getThreadSession").apply { isAccessible = true }
        } catch (e: Throwable) { null }
        // Yields null when DatabaseHandle.threadSessionMethod is null, or when its return type has
        // no beginTransaction(int, SQLiteTransactionListener, int, CancellationSignal). Lookup
        // errors are also caught as null.
        21 -> try {
            (DatabaseHandle.threadSessionMethod as Method?)?.returnType?.getDeclaredMethod("beginTransaction", Int::class.javaPrimitiveType, SQLiteTransactionListener::class.java, Int::class.javaPrimitiveType, CancellationSignal::class.java)
        } catch (e: Throwable) { null }
        else -> {
            SplashActivity.initialState
            TagHolder.tags
            // Only first-join, non-VIP users reach the ad code. An existing manager is reused with
            // its activity cleared rather than replaced, and loadAd runs on whichever instance
            // results.
            if (MyMMKV.firstJoin && !MyMMKV.getIsVip()) {
                val adUnitId = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val current = InterstitialManager.instance
                if (current == null) {
                    InterstitialManager.instance = InterstitialManager(null, adUnitId)
                } else {
                    current.activity = null
                }
                InterstitialManager.instance!!.loadAd()
            }
            Unit
        }
    }
}
