package com.belralin.chatgptassist.ui.galberex

import androidx.lifecycle.LifecycleCoroutineScope
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// R8 names of library members that the examples screen calls: each hands on to the library.

/** TabLayout.Tab.setText. */
internal fun TabLayout.Tab.new__3(text: CharSequence?): TabLayout.Tab = setText(text)

/** launch in the lifecycle's scope. */
internal fun LifecycleCoroutineScope.for__3(block: suspend CoroutineScope.() -> Unit): Job = launch(block = block)
