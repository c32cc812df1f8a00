/*
 * Tracks recently seen activities, held weakly with the newest last; getCurrentActivity returns
 * the newest one that has not been collected.
 */
package tracker

import android.app.Activity
import android.app.Application
import common.BackendFactoryLookup
import java.lang.ref.WeakReference

//activity tracker i.e ActivityTracker.getCurrentActivity()
object ActivityTracker {


    lateinit var application: Application


    val recentActivities = BackendFactoryLookup(19)

    fun getCurrentActivity(): Activity? {
        return (recentActivities.items as ArrayList<*>).asReversed()
            .firstNotNullOfOrNull { (it as WeakReference<*>).get() as Activity? }
    }


    /** Records [activity] as the most recent one (held weakly; cleared ones are dropped). */
    fun process(activity: Activity) {
        @Suppress("UNCHECKED_CAST")
        val list = recentActivities.items as ArrayList<WeakReference<Activity>>
        synchronized(list) {
            // Removing the activity before adding it again keeps a single entry per activity and
            // moves it to the end.
            list.removeAll { it.get() == null || it.get() === activity }
            list.add(WeakReference(activity))
        }
    }
}
