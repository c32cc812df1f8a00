// Stand-in: a library internal (R8-renamed or renamed by the app's renamer) that the app names but never
// creates, with only the members that app.chat.TaskRunnable names (its kind 6, which no job reaches):
// its work is left abstract.
package service

import call.PendingCall

/** A service client: the call it waits on and its current request. */
abstract class ServiceClient {
    abstract val pendingCall: PendingCall?
    abstract var current: Any?
}
