package handlers

import android.view.View

/** Hands work for a view on to it: the runs posted on [view] are removed through it. */
class ForwardHandler<T>(@JvmField val view: View)
