// Stand-in for the Butterfly router's fragment launcher (zlc.season.butterfly internals, not served):
// the transaction step that [kind] 1 makes: adds the headless launcher [fragment].
package launcher

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

class FragmentAction(private val fragment: Fragment, private val kind: Int) : (FragmentTransaction) -> Unit {
    override fun invoke(transaction: FragmentTransaction) {
        transaction.add(fragment, fragment.javaClass.name)
    }
}
