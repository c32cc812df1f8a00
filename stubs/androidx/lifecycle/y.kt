package androidx.lifecycle

/** R8 name of lifecycle's ViewModel, as the paywall screen's model extends it. */
typealias y = ViewModel
