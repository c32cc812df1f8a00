package zlc.season.butterfly.internal

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/*
 * Stand-in for the Butterfly router's headless fragment (the router is not served): it starts a
 * destination for a result and hands the result to the action that its model holds.
 */
class ButterflyFragment : Fragment() {
    /** Survives the fragment's re-creation: the action waiting for the result. */
    class Model : ViewModel() {
        @JvmField
        var new__3: ((ActivityResult) -> Unit)? = null
    }

    /** Starts a destination through the fragment's result launcher. */
    class Launcher(private val launcher: ActivityResultLauncher<Intent>) {
        fun for__3(intent: Intent) {
            launcher.launch(intent)
        }
    }

    @JvmField
    val super__3: Launcher = Launcher(
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            const__3().new__3?.invoke(result)
        }
    )

    fun const__3(): Model = ViewModelProvider(this)[Model::class.java]
}
