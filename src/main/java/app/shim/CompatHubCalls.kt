package app.shim

import androidx.fragment.app.FragmentActivity
import app.season.butterfly.AgileRequest
import app.util6.BackStackEntry
import app.util6.TaggedValue

/*
 * Members under the names that the router's navigation in [CompatHub] calls them by.
 */

/** Whether the request's screen goes on the back stack. */
val AgileRequest.public__3: Boolean get() = enableBackStack

/** Adds [entry] to [activity]'s back stack (see [TaggedValue.putEntry]). */
fun TaggedValue.addEntry(activity: FragmentActivity, entry: BackStackEntry) = putEntry(activity, entry)
