package app.anim

/** The layout change animation of a sliding pane (androidx.transition's ChangeBounds). */
typealias AnimationParams = androidx.transition.ChangeBounds
