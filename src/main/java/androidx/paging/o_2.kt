/*
 * Builds a function object whose behaviour depends on class__2. Each call casts const__3 and
 * final__3 to whatever the chosen case needs. Case 0 turns a load state and a LoadType into a new
 * combined state through p_2.for__3. Case 2 completes a future from a completion cause, and cases
 * 4 and 5 remove the entry whose tag matches a fragment's tag from a locked store. The other cases
 * remove a posted callback, report to an ErrorSink, or hand an Intent on. The constructor values
 * must match the casts of the chosen case, or invoke throws ClassCastException.
 */
package androidx.paging

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.util6.TaggedValue
import errors.ErrorSink
import request.RequestWrapper
import request.CallbackAdapter
import app.util6.BackStackEntry
import handlers.ForwardHandler
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import logging.LogUtils
import providers.ValueProvider
import resume.ResumeAction
import app.channel.ChatScope
import zlc.season.butterfly.internal.ButterflyFragment

class o_2(
    @JvmField val class__2: Int,
    @JvmField val const__3: Any?,
    @JvmField val final__3: Any?,
) : Lambda<Any?>(1), (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (class__2) {
        0 -> {
            val loadState = p1 as throws__2?
            val type = const__3 as LoadType
            // With no current state, placeholderState falls back to l_2.goto__3 and refreshState
            // stays null.
            val placeholderState = loadState?.case__2 ?: l_2.goto__3
            val refreshState = loadState?.else__3

            // Each LoadType passes its own constant to l_2.for__3. The when covers all three enum
            // values, so it needs no else branch.
            val typeState = when (type) {
                LoadType.APPEND -> l_2.for__3(placeholderState, 3)
                LoadType.PREPEND -> l_2.for__3(placeholderState, 5)
                LoadType.REFRESH -> l_2.for__3(placeholderState, 6)
            }

            // In argument order, loadState is the current state, typeState the remote one and
            // refreshState the local one. The throws__2 that p_2.for__3 returns is what invoke
            // returns.
            p_2.for__3(final__3 as p_2, loadState, typeState, refreshState)
        }
        1 -> {
            (const__3 as ForwardHandler<*>).view.removeCallbacks(final__3 as case_)
            Unit
        }
        2 -> {
            // p1 is the completion cause: null means success, CancellationException means cancel,
            // and any other Throwable is passed on as the failure.
            val thr = p1 as Throwable?
            val completer = const__3 as androidx.concurrent.futures.const__2
            if (thr == null) {
                val compute = (final__3 as ValueProvider<Unit>).provide()
                // All three branches set case__2 before trying to complete the future, so it is
                // true even when the future was already done.
                completer.case__2 = true
                completer.new__3?.let { future ->
                    if (future.const__3.set(compute)) {
                        // The three references are cleared only when set returns true; a false
                        // return leaves for__3, new__3 and try__3 in place.
                        completer.for__3 = null
                        completer.new__3 = null
                        completer.try__3 = null
                    }
                }
            } else if (thr is CancellationException) {
                completer.case__2 = true
                completer.new__3?.let { future ->
                    if (future.const__3.cancel(true)) {
                        completer.for__3 = null
                        completer.new__3 = null
                        completer.try__3 = null
                    }
                }
            } else {
                completer.case__2 = true
                completer.new__3?.let { future ->
                    if (future.const__3.setException(thr)) {
                        completer.for__3 = null
                        completer.new__3 = null
                        completer.try__3 = null
                    }
                }
            }
            Unit
        }
        3 -> {
            (const__3 as ErrorSink).report(final__3)
            Unit
        }
        4 -> {
            val fragment = p1 as Fragment
            val key = fragment.tag
            // A fragment with a null or empty tag is ignored and nothing is removed.
            if (key != null && key.length != 0) {
                val store = const__3 as TaggedValue
                val owner = final__3 as Activity
                // Locking store makes the find and the remove one step for any code that locks the
                // same object. Only the first matching entry is removed, and each entry is cast to
                // BackStackEntry while searching.
                synchronized(store) {
                    val entries = store.getEntries(owner)
                    val found = entries.asSequence().find { (it as BackStackEntry).destination.uniqueTag == key }
                    if (found != null) {
                        store.getEntries(owner).remove(found)
                        LogUtils.logInfo("BackStack ---> ${LogUtils.nameOf(owner)} removeEntry -> $found")
                        LogUtils.logInfo("BackStack ---> Result -> ${store.value}")
                    }
                }
            }
            Unit
        }
        5 -> {
            val fragment = p1 as Fragment
            val key = fragment.tag
            if (key != null && key.length != 0) {
                val holder = const__3 as CallbackAdapter
                val context = final__3 as FragmentActivity
                // This follows the same pattern as case 4, but locks holder and matches on
                // RequestWrapper.request.uniqueTag.
                synchronized(holder) {
                    val bundleList = holder.listenersFor(context)
                    val bundle = bundleList.asSequence().find { (it as RequestWrapper).request.uniqueTag == key }
                    if (bundle != null) {
                        bundleList.remove(bundle)
                        LogUtils.logInfo("Group ---> ${LogUtils.nameOf(context)} removeEntry -> $bundle")
                        LogUtils.logInfo("Group ---> Result -> ${holder.target}")
                    }
                }
            }
            Unit
        }
        else -> {
            val resumeScope = p1 as ChatScope
            val fragment = const__3 as ButterflyFragment
            val model = fragment.const__3()
            // The ResumeAction is stored on the model before the Intent is passed to
            // super__3.for__3.
            model.new__3 = ResumeAction(resumeScope, 0)
            fragment.super__3.for__3(final__3 as Intent)
            Unit
        }
    }
}
