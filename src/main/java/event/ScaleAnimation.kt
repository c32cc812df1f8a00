package event

/** Event of the app's bus: the delete dialog of the history list is about to open. */
object ScaleAnimation
