package model

/** A state that a [state.StateProvider] makes; the sources show nothing more of it. */
open class State
