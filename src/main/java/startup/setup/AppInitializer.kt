package startup.setup

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.q
import app.analytics.RemoteConfigSetup
import app.coroutines.CoroutineLauncher
import com.belralin.chatgptassist.ui.chat.ExploreSyncTask
import tracker.ActivityTracker

/**
 * Set-up that a screen runs before it is created: hands the activity tracker its application, sets up the
 * remote configuration (its limits, or their defaults when the fetch fails) and starts the background
 * configuration's sync ([ExploreSyncTask] kind 9: app.sync.CacheSyncer) in the screen's scope.
 */
object AppInitializer {
    @JvmStatic
    fun attach(activity: Activity) {
        ActivityTracker.application = activity.application
        RemoteConfigSetup.setUp()
        CoroutineLauncher.launch(q.goto__3(activity as LifecycleOwner), null, null, ExploreSyncTask(2, null, 9), 3)
    }
}
