// Stand-in: an R8-renamed class of room-runtime / sqlite that the app names but never creates, with only the
// members its callers name (app.chat.TaggedLambda and DispatchingLambda, kinds that no job reaches): its work
// is left abstract.
package androidx.room

/** A connection handed to a callback (it only holds it). */
@Suppress("ClassName")
class case_(@JvmField val for__3: w0.try__2)
