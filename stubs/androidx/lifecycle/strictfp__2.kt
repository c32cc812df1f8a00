@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.lifecycle

/*
 * R8 names of lifecycle's LifecycleRegistry and of the members that the app calls on it and on a
 * LifecycleCoroutineScope. Hands on to lifecycle.
 */

@Suppress("ClassName")
typealias strictfp__2 = LifecycleRegistry

/** The registry's current state. */
val LifecycleRegistry.case__2: Lifecycle.State
    get() = currentState

/** Moves the registry on by [event]. */
fun LifecycleRegistry.else__3(event: Lifecycle.Event) = handleLifecycleEvent(event)

/** The lifecycle that a lifecycle scope is bound to. */
val LifecycleCoroutineScope.class__2: Lifecycle
    get() = lifecycle
