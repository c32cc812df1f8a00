package com.belralin.chatgptassist.ui.example

import app.util.lazy.AnimationSource
import kotlin.reflect.KProperty

/** A lazy value of [LazyFactory][app.util.lazy.LazyFactory] (untyped) read as the type of the property it backs. */
@Suppress("UNCHECKED_CAST")
internal operator fun <T> AnimationSource.getValue(thisRef: Any?, property: KProperty<*>): T = value as T
