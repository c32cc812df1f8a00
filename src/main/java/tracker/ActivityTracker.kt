package tracker

import android.app.Activity
import android.app.Application
import common.BackendFactoryLookup
import java.lang.ref.WeakReference
import kotlin.collections.CollectionsKt

//activity tracker i.e ActivityTracker.getCurrentActivity()
object ActivityTracker {


    lateinit var application: Application


    val recentActivities = BackendFactoryLookup(19)

    fun getCurrentActivity(): Activity? {
        return CollectionsKt.switch__3(recentActivities.items as ArrayList<*>)
            .firstNotNullOfOrNull { (it as WeakReference<*>).get() as Activity? }
    }


}
