package recreate

import android.app.Activity
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import java.lang.reflect.Field
import java.lang.reflect.Method

/**
 * How an activity is recreated on old Android versions (as androidx.core's ActivityRecreator does it):
 * the main thread's handler, the activity's token and thread fields, and the activity thread's
 * stop and relaunch methods (null where the platform has none).
 */
object RecreateHelper {
    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())

    private val activityThreadClass: Class<*>? = runCatching { Class.forName("android.app.ActivityThread") }.getOrNull()

    @JvmField
    val tokenField: Field = Activity::class.java.getDeclaredField("mToken").apply { isAccessible = true }

    @JvmField
    val activityThreadField: Field = Activity::class.java.getDeclaredField("mMainThread").apply { isAccessible = true }

    @JvmField
    val primaryHook: Method? = findMethod("performStopActivity", IBinder::class.java, Boolean::class.javaPrimitiveType!!, String::class.java)

    @JvmField
    val secondaryHook: Method? = findMethod("performStopActivity", IBinder::class.java, Boolean::class.javaPrimitiveType!!)

    @JvmField
    val relaunchMethod: Method? = findMethod(
        "requestRelaunchActivity", IBinder::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType!!,
        Boolean::class.javaPrimitiveType!!, android.content.res.Configuration::class.java,
        android.content.res.Configuration::class.java, Boolean::class.javaPrimitiveType!!, Boolean::class.javaPrimitiveType!!,
    )

    private fun findMethod(name: String, vararg types: Class<*>): Method? =
        runCatching { activityThreadClass?.getDeclaredMethod(name, *types)?.apply { isAccessible = true } }.getOrNull()
}
