package androidx.recyclerview.widget

/** R8 name of RecyclerView's State (another R8 name of it): hands on to recyclerview. */
typealias A_2 = RecyclerView.State
