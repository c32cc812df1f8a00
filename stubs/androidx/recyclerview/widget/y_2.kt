package androidx.recyclerview.widget

/** R8 name of RecyclerView's Recycler: hands on to recyclerview. */
typealias y_2 = RecyclerView.Recycler
