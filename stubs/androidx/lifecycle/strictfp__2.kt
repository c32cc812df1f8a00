@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.lifecycle

/*
 * R8 names of lifecycle's LifecycleRegistry and of the members that the app calls on it and on a
 * LifecycleCoroutineScope. Hands on to lifecycle.
 */

@Suppress("ClassName")
typealias strictfp__2 = LifecycleRegistry
