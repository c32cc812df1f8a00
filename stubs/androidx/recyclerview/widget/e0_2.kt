package androidx.recyclerview.widget

/** R8 name of RecyclerView's State: hands on to recyclerview. */
typealias e0_2 = RecyclerView.State
