package com.belralin.chatgptassist.ui.robot

import kotlin.coroutines.Continuation

/** The robot list's blocks of [RobotsFragmentCoroutine], in the form that the list's ad wait launches them. */
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun RobotsRefreshBlock(fragment: RobotsFragment, completion: Continuation<*>?, kind: Int): RobotsFragmentCoroutine =
    RobotsFragmentCoroutine(fragment, kind)
