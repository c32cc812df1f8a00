/*
 * Runs one of 25 unrelated actions when posted as a Runnable, picked by kind and applied to
 * target, which each branch casts to the type it needs. The branches include UI changes on
 * activities, cancelling a pending call, removing a listener registration and rethrowing a
 * strict-mode Violation. Others recreate an activity through a reflective relaunch on older
 * Android versions, or load emoji font metadata and report it to a callback under a lock. No state
 * is shared between branches. The caller must pair each kind with a target of the matching type,
 * or the cast throws ClassCastException.
 */
package app.chat

import android.app.Activity
import android.os.Build
import android.os.Trace
import android.view.View
import androidx.activity.return__2
import androidx.activity.super__2
import androidx.appcompat.app.a_2
import androidx.fragment.app.strictmode.Violation
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.g_2
import androidx.paging.case_
import call.PendingCall
import callback.IndexedCallback
import com.airbnb.lottie.volatile__2
import com.appsflyer.AFLogger
import com.appsflyer.api.AFActivityLifecycleCallbacksImpl
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.core.TransactionRunner
import com.google.firebase.installations.FirebaseInstallations
import com.hjq.window.draggable.BaseDraggable
import com.belralin.chatgptassist.R
import com.belralin.chatgptassist.ui.OpenAdActivity
import com.belralin.chatgptassist.ui.base.BaseChatActivity
import com.belralin.chatgptassist.ui.chat.ChatActivity
import com.belralin.chatgptassist.ui.chat.ChatCallback
import com.belralin.chatgptassist.ui.example.ExampleActivity
import com.belralin.chatgptassist.ui.galberex.GetMoreExampleActivity
import dispatch.Dispatcher
import app.emoji.FontMetadataLoader
import java.io.ByteArrayInputStream
import kotlin.jvm.functions.Function1
import mapping.FileMapper
import metadata.MetadataHolder
import recreate.RecreateCallbacks
import recreate.RecreateHelper
import strings.ResourceStrings
import service.ControllerOwner
import service.ServiceClient
import service.ServiceWorker
import source.DataSource
import state.CallState
import stream.StreamReader
import typeface.TypefaceFactory
import util.TaskHolder
import util.Utils

/**
 * Any kind outside 0 to 23 falls to the last branch, which expects an OpenAdActivity.
 */
class TaskRunnable(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {
    /**
     * The string is dropped and the Violation is kept as kind 4, so running this task rethrows
     * that Violation.
     */
    constructor(string: String, violation: Violation) : this(violation, 4)

    override fun run() {
        when (kind) {
            0 -> {
                val activity = target as BaseChatActivity
                // Makes the chat screen's progress bar visible.
                activity.binding.progressBar.visibility = View.VISIBLE
                activity.binding.progressBar.progress
            }

            1 -> {
                val executor = target as super__2
                val pending = executor.const__3
                // The stored task in const__3 runs at most once, because it is cleared right after
                // running; nothing happens when it is already null.
                if (pending != null) {
                    pending.run()
                    executor.const__3 = null
                }
            }

            2 -> return__2.for__3(target as return__2)
            3 -> {
                val lambda = target as g_2
                val event = lambda.while__3
                // ON_PAUSE is sent only when const__3 is 0, and ON_STOP only when class__2 is 0
                // and final__3 is true. For example, const__3 = 0 and class__2 = 0 send ON_PAUSE
                // and then ON_STOP in that order, and super__3 is set afterwards.
                if (lambda.const__3 == 0) {
                    lambda.final__3 = true
                    event.else__3(Lifecycle.Event.ON_PAUSE)
                }
                if (lambda.class__2 == 0 && lambda.final__3) {
                    event.else__3(Lifecycle.Event.ON_STOP)
                    lambda.super__3 = true
                }
            }

            4 -> {
                val tag = target as Violation
                // The thread running this task fails with the Violation held as target.
                throw tag
            }

            5 -> {
                val call = target as MetadataHolder
                val source = call.source as DataSource
                // The holder is wrapped in an IndexedCallback with index 3 and handed to its
                // source, which must also be a Dispatcher or the cast throws.
                val callback = IndexedCallback(call, 3)
                (source as Dispatcher).dispatch(callback)
            }

            6 -> {
                val activity = target as ServiceClient
                val async = activity.pendingCall
                if (async != null) {
                    val closeable = async.state as CallState
                    // The pending call is cancelled only while its state is neither finished nor
                    // cancelled. current is cleared every time, even when there is no pending
                    // call.
                    if (!closeable.finished && !closeable.cancelled) {
                        async.cancel()
                    }
                }
                activity.current = null
            }

            7 -> (target as ServiceWorker).execute()
            8 -> {
                val compoundButton = target as ControllerOwner
                val switchCompatImpl = compoundButton.controller
                // Posts an a_2 built from the controller and 18 to the controller's handler, so
                // that work runs later on the handler instead of inside this task.
                switchCompatImpl.handler.post(a_2(switchCompatImpl, 18))
            }

            9 -> StreamReader.read(target as ByteArrayInputStream)
            10 -> (target as volatile__2).try__3()
            11 -> AFLogger.new__3(target as Function1<*, *>)
            12 -> AFActivityLifecycleCallbacksImpl.for__3(target as AFActivityLifecycleCallbacksImpl)
            13 -> {
                val registration = target as ListenerRegistration
                registration.remove()
            }

            14 -> TransactionRunner.new__3(target as TransactionRunner)
            15 -> {
                val lambda = target as FirebaseInstallations
                FirebaseInstallations.case__2(lambda)
            }

            16 -> {
                val lambda = target as ChatActivity
                ChatActivity.runPostedTask(lambda)
            }

            17 -> {
                val mediaRouteButton = target as TaskHolder
                mediaRouteButton.task.start()
            }

            18 -> {
                val lambda = target as ExampleActivity
                ExampleActivity.runPostedTask(lambda)
            }

            19 -> {
                val lambda = target as BaseDraggable
                lambda.refreshLocationCoordinate()
            }

            20 -> {
                val activity = target as GetMoreExampleActivity
                activity.binding.animationView.cancelAnimation()
                // Stops the loading animation and shows the Loading_complete message in the same
                // posted step.
                Utils.showMessage(ResourceStrings.getString(R.string.Loading_complete))
            }

            21 -> {
                val lambda = target as ChatCallback
                lambda.invoke()
            }

            22 -> {
                val lambda = target as Activity
                // Does nothing for an activity that is already finishing.
                if (!lambda.isFinishing) {
                    val handler = RecreateHelper.mainHandler
                    val relaunchMethod = RecreateHelper.relaunchMethod
                    val sdkInt = Build.VERSION.SDK_INT
                    // From API 28 up, a plain recreate is used. Below that, the reflective path is
                    // tried only when at least one hook exists, and on API 26 and 27 only when
                    // relaunchMethod was found.
                    if (sdkInt >= 28) {
                        lambda.recreate()
                    } else {
                        if ((sdkInt != 26 && sdkInt != 27 || relaunchMethod != null)
                            && (RecreateHelper.primaryHook != null || RecreateHelper.secondaryHook != null)
                        ) {
                            try {
                                val mBase = RecreateHelper.tokenField.get(lambda)
                                // The activity thread is read only when the token field gave a
                                // value. Both must be non-null for the reflective path; otherwise
                                // the code falls through to the plain recreate at the end.
                                val mActivityThread = if (mBase != null) RecreateHelper.activityThreadField.get(lambda) else null
                                if (mBase != null && mActivityThread != null) {
                                    val application = lambda.application
                                    val callback = RecreateCallbacks(lambda)
                                    // The callback is registered on the application before the
                                    // relaunch. A case_ task with 22, the application and the
                                    // callback is posted to the main handler on both the success
                                    // path and the failure path.
                                    application.registerActivityLifecycleCallbacks(callback)
                                    handler.post(case_(21, callback, mBase, false))
                                    try {
                                        if (sdkInt == 26 || sdkInt == 27) {
                                            // On API 26 and 27, the relaunch goes through
                                            // relaunchMethod with ten arguments instead of
                                            // recreate. The guard above already required
                                            // relaunchMethod to be non-null for these versions.
                                            relaunchMethod!!
                                                .invoke(mActivityThread, mBase, null, null, 0, false,
                                                    null, null, false, false)
                                        } else {
                                            lambda.recreate()
                                        }
                                    } catch (throwable: Throwable) {
                                        handler.post(case_(22, application, callback, false))
                                        // The rethrown error is caught by the outer catch, so a
                                        // failed reflective relaunch still ends in the plain
                                        // recreate below.
                                        throw throwable
                                    }
                                    handler.post(case_(22, application, callback, false))
                                    // Skips the fallback recreate after a successful reflective
                                    // relaunch.
                                    return
                                }
                            } catch (throwable: Throwable) {
                                // fall back to a plain recreate below
                            }
                        }
                        lambda.recreate()
                    }
                }
            }

            23 -> {
                val lambda = target as FontMetadataLoader
                val lock = lambda.lock
                synchronized(lock) {
                    // Skips all work when no callback is set; the check is made under the lock.
                    if (lambda.callback == null) {
                        return
                    }
                }
                var throwable: Throwable? = null
                try {
                    val request = lambda.fetchFont()
                    val resultCode = request.resultCode
                    if (resultCode == 2) {
                        synchronized(lock) {
                        }
                    }
                    if (resultCode != 0) {
                        // Any non-zero result code aborts the load. For example, a code of 1
                        // reaches onFailed with the code in the exception message.
                        throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
                    }
                    Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                    // Two nested trace sections are used, and each finally closes its own section,
                    // so begin and end calls stay paired even when building the typeface, mapping
                    // the file or reading the metadata throws.
                    val metadataRepo = try {
                        val typeface = TypefaceFactory.instance
                            .create(lambda.context, arrayOf(request), 0)
                        val buffer = FileMapper.map(lambda.context, request.location)
                        // A missing typeface or mapped buffer counts as a failure and reaches
                        // onFailed through the catch below.
                        if (buffer == null || typeface == null) {
                            throw RuntimeException("Unable to open file.")
                        }
                        Trace.beginSection("EmojiCompat.MetadataRepo.create")
                        try {
                            MetadataHolder(typeface, Utils.readMetadata(buffer))
                        } finally {
                            Trace.endSection()
                        }
                    } finally {
                        Trace.endSection()
                    }
                    synchronized(lock) {
                        // The callback is read again under the lock, so a callback cleared during
                        // loading gets nothing.
                        val initCallback = lambda.callback
                        initCallback?.onLoaded(metadataRepo)
                    }
                    // cleanup runs once per run: here on success, or after the failure report
                    // below.
                    lambda.cleanup()
                    return
                } catch (t: Throwable) {
                    throwable = t
                }
                if (throwable != null) {
                    synchronized(lock) {
                        val initCallback = lambda.callback
                        // The failure report uses the same locking as the success report, so
                        // onLoaded and onFailed never overlap with changes to the callback made
                        // under the lock.
                        initCallback?.onFailed(throwable)
                    }
                }
                lambda.cleanup()
            }

            else -> {
                val activity = target as OpenAdActivity
                // Every kind not matched above ends here and calls showAdLaterProcess on the
                // OpenAdActivity.
                activity.showAdLaterProcess()
            }
        }
    }
}
