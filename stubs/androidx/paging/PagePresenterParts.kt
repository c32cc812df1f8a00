package androidx.paging

/*
 * R8 names of Paging 3's presenter parts (the served Paging 3 keeps it under its own name), with the members that the
 * app's collectors use: a page event, a load state and the presenter.
 */

/** PageEvent: a change that a PagingData sends to its presenter. */
abstract class a0_2

/** LoadState (another R8 name of it, see j_2). */
typealias a_2 = j_2

// The presenter of a PagingData (PagingDataPresenter, this__2): see this__2.kt.
