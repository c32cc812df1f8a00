package app.anim

import android.view.ViewGroup
import androidx.transition.Transition
import androidx.transition.TransitionManager

/** Runs a layout change animation (androidx.transition's TransitionManager). */
object AnimationRunner {
    @JvmStatic
    fun run(root: ViewGroup, transition: Transition) = TransitionManager.beginDelayedTransition(root, transition)
}
