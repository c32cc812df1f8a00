package T4

import android.util.Log

// Stand-in for RevenueCat's purchase sync under the R8 name the paywall screen calls it by. There is no
// RevenueCat account here, so there is nothing to send: the call is logged.
object for__2 {
    @JvmStatic
    fun new__3() {
        Log.i("Purchases", "syncPurchases: no RevenueCat account (stand-in)")
    }
}
