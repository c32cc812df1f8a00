// Stand-in: a library internal that the app names but never creates, with only the members that
// app.chat.TaskRunnable names (its kind 12, which no job reaches): its work is left abstract.
package com.appsflyer.api

abstract class AFActivityLifecycleCallbacksImpl {
    /** Its step. */
    abstract fun run()

    companion object {
        @JvmStatic
        fun for__3(callbacks: AFActivityLifecycleCallbacksImpl) = callbacks.run()
    }
}
