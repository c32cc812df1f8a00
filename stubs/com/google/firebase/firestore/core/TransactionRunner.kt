// Stand-in: a library internal (R8-renamed or renamed by the app's renamer) that the app names but never
// creates, with only the members that app.chat.TaskRunnable names (its kind 14, which no job reaches):
// its work is left abstract.
package com.google.firebase.firestore.core

abstract class TransactionRunner {
    /** Its next attempt. */
    abstract fun run()

    companion object {
        @JvmStatic
        fun new__3(runner: TransactionRunner) = runner.run()
    }
}
