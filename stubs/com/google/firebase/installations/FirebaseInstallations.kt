// Stand-in: a library internal that the app names but never creates, with only the members that
// app.chat.TaskRunnable names (its kind 15, which no job reaches): its work is left abstract.
package com.google.firebase.installations

abstract class FirebaseInstallations {
    /** Its step. */
    abstract fun run()

    companion object {
        @JvmStatic
        fun case__2(installations: FirebaseInstallations) = installations.run()
    }
}
