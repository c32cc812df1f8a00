/*
 * Opens the chat screen for a list item after first resetting sendImgResultFlow to null. When
 * adapterType is -1 it returns without logging or navigating. Otherwise it logs the attempt,
 * builds a route with ColorUtils.buildRoute, the new__2.native__3 transition and the
 * window_ios_in/out animations, adds extras and starts it with this__2.for__3 on the fragment's
 * context. slotType selects the branch: for -1 it first runs ExploreSyncTask on Dispatchers.IO and
 * then adds four extras, otherwise it adds five and runs no sync task.
 */
package com.belralin.chatgptassist.ui.chatlist

import app.analytics.AnalyticsLogger
import com.belralin.chatgptassist.R
import com.belralin.chatgptassist.ui.chat.ExploreSyncTask
import app.shim.StringDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.const__3
import kotlinx.coroutines.withContext
import utils.ColorUtils
import app.season.butterfly.new__2
import app.season.butterfly.this__2

suspend fun navigateToChat(
        fragment: ChatListFragment,
        scope: CoroutineScope,
        adapterType: Int,
        slotType: Int,
        rawPosition: Int
    ) {
        // Read once so both branches use the same transition value.
        val transition = new__2.native__3
        (fragment.sendImgResultFlow as MutableStateFlow<Any?>).const__3(null, /* `object` = */false)
        // The flow above has already been reset even when this returns early.
        if (adapterType == -1) return

        // The message joins the scope's simple class name with adapterType; for example,
        // adapterType 3 gives a message ending in "type->3".
        AnalyticsLogger.logTryEvent(
            AnalyticsLogger.instance,
            "${scope::class.java.simpleName} ->chatActivity by recycle view // type->$adapterType"
        )

        if (slotType == -1) {
            // withContext suspends until ExploreSyncTask(adapterType, null) has run on the IO
            // dispatcher, so the route is built only after it finishes.
            withContext(Dispatchers.IO, ExploreSyncTask(adapterType, null))
            val builder = ColorUtils.buildRoute(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            builder.new__3(transition)
            builder.try__3(R.anim.window_ios_in)
            builder.case__2(R.anim.window_ios_out)
            // In this branch the extras are, in order, slotType (here always -1), the constant 2,
            // rawPosition and adapterType.
            builder.goto__3(StringDecoder.decode(byteArrayOf(), byteArrayOf()) to slotType)
            builder.goto__3(StringDecoder.decode(byteArrayOf(), byteArrayOf()) to 2)
            builder.goto__3(StringDecoder.decode(byteArrayOf(), byteArrayOf()) to rawPosition)
            builder.goto__3(StringDecoder.decode(byteArrayOf(), byteArrayOf()) to adapterType)
            val context = fragment.requireContext()
            // requireContext throws IllegalStateException if the fragment is no longer attached
            // when the sync task returns.
            this__2.for__3(builder, context)
        } else {
            val builder = ColorUtils.buildRoute(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            builder.new__3(transition)
            builder.try__3(R.anim.window_ios_in)
            builder.case__2(R.anim.window_ios_out)
            // Here adapterType comes first, then a string-valued extra, the constant 2, slotType
            // and rawPosition.
            builder.goto__3(StringDecoder.decode(byteArrayOf(), byteArrayOf()) to adapterType)
            builder.goto__3(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            builder.goto__3(StringDecoder.decode(byteArrayOf(), byteArrayOf()) to 2)
            builder.goto__3(StringDecoder.decode(byteArrayOf(), byteArrayOf()) to slotType)
            builder.goto__3(StringDecoder.decode(byteArrayOf(), byteArrayOf()) to rawPosition)
            val context = fragment.requireContext()
            this__2.for__3(builder, context)
        }
    }
