package androidx.recyclerview.widget

/** R8 name of RecyclerView's Recycler (another R8 name of it): hands on to recyclerview. */
typealias u_2 = RecyclerView.Recycler
