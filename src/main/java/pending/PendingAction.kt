package pending

/** A step that waits to be run: the receiver of one of the merged suspend blocks. */
interface PendingAction
