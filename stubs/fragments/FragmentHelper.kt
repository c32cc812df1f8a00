// Stand-in for the Butterfly router's fragment launcher (zlc.season.butterfly internals, not served):
// commits a transaction that [action] fills on [activity]'s fragment manager.
package fragments

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction

object FragmentHelper {
    @JvmStatic
    fun commit(activity: FragmentActivity, action: (FragmentTransaction) -> Unit) {
        val transaction = activity.supportFragmentManager.beginTransaction()
        action(transaction)
        transaction.commitAllowingStateLoss()
    }
}
