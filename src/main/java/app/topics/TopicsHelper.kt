/*
 * Chooses at runtime which Topics bridge the device supports and wraps it in a helper that serves
 * topic requests as futures. The companion's create checks the platform SDK level together with an
 * extension or minor version, then builds either an adapter over a system service or an instance
 * from a reflective loader. When no case fits or loading fails it returns null, so callers must
 * cope with a missing helper. fetchTopics runs an ExploreCoroutine built from this helper and the
 * request on an IO-backed scope and returns its result as a ListenableFuture.
 */
package app.topics

import android.content.Context
import android.os.Build
import com.google.android.gms.common.api.for__2
import com.google.common.util.concurrent.ListenableFuture
import com.belralin.chatgptassist.ui.explore.ExploreCoroutine
import app.coroutines.CoroutineLauncher
import app.coroutines.DispatcherHolder
import dispatchers.IoDispatcherHolder
import futures.FutureAdapter
import app.measurement.ReflectiveLoader
import scheduling.CoroutineDispatcher
import topicsapi.TopicsBridge
import topicsapi.TopicsManagerAdapter
import topicsapi.TopicsRequest
import versions.SdkInfo
import versions.VersionInfo

/**
 * Holds the bridge chosen by create; the constructor can also be called directly with any
 * TopicsBridge.
 */
class TopicsHelper(@JvmField val mTopicsManager: TopicsBridge) {

    companion object {
        // Picks the Topics implementation from the SDK level and the ad services extension version.
        @JvmStatic
        fun create(context: Context): TopicsHelper? {
            // A when takes its first matching branch, so the SDK 33 checks must stay ordered from
            // the highest extension version down. For example, extension 12 must reach the adapter
            // built with 2 and not the one built with 4.
            val manager: TopicsBridge? = when {
                Build.VERSION.SDK_INT >= 33 && SdkInfo.sdkExtensionVersion() >= 11 -> {
                    TopicsManagerAdapter(
                        for__2.final__3(context.getSystemService(for__2.continue__3())),
                        2
                    )
                }

                Build.VERSION.SDK_INT >= 33 && SdkInfo.sdkExtensionVersion() >= 5 -> {
                    TopicsManagerAdapter(
                        for__2.final__3(context.getSystemService(for__2.continue__3())),
                        4
                    )
                }

                // Only extension version exactly 4 lands here; on SDK 33 and above, versions below
                // 4 fall through to null.
                Build.VERSION.SDK_INT >= 33 && SdkInfo.sdkExtensionVersion() == 4 -> {
                    TopicsManagerAdapter(
                        for__2.final__3(context.getSystemService(for__2.continue__3())),
                        3
                    )
                }

                (Build.VERSION.SDK_INT == 31 || Build.VERSION.SDK_INT == 32) && VersionInfo.minorVersion() >= 11 -> {
                    // On SDK 31 and 32, minor version 11 and above is caught by this branch, so
                    // the next branch only handles minor versions 9 and 10.
                    val loader = ReflectiveLoader(context, 1)
                    try {
                        loader.invoke(context) as TopicsBridge?
                    } catch (e: NoClassDefFoundError) {
                        val sdkInt = Build.VERSION.SDK_INT
                        if (sdkInt == 31 || sdkInt == 32) {
                            VersionInfo.minorVersion()
                        }
                        // A missing class at load time yields null instead of propagating, so
                        // create returns no helper.
                        null
                    }
                }

                (Build.VERSION.SDK_INT == 31 || Build.VERSION.SDK_INT == 32) && VersionInfo.minorVersion() >= 9 -> {
                    val loader = ReflectiveLoader(context, 2)
                    try {
                        loader.invoke(context) as TopicsBridge?
                    } catch (e: NoClassDefFoundError) {
                        val sdkInt = Build.VERSION.SDK_INT
                        if (sdkInt == 31 || sdkInt == 32) {
                            VersionInfo.minorVersion()
                        }
                        null
                    }
                }

                else -> null
            }

            // Wraps the bridge only when one was found; otherwise the null passes straight through
            // to the caller.
            return manager?.let(::TopicsHelper)
        }
    }

    fun fetchTopics(request: TopicsRequest): ListenableFuture<*> {
        val dispatcher: CoroutineDispatcher = DispatcherHolder.dispatcher
        // The work is started on a scope made from the IO dispatcher, and the deferred result is
        // exposed as a ListenableFuture.
        return FutureAdapter.asListenableFuture(
            CoroutineLauncher.async(
                CoroutineLauncher.createScope(IoDispatcherHolder.dispatcher),
                null,
                ExploreCoroutine(this, request, null, 12),
                3
            )
        )
    }
}
