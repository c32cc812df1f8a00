package androidx.recyclerview.widget

/** R8 name of the page snap helper (PagerSnapHelper) that the explore pages use: hands on to recyclerview. */
typealias e_2 = PagerSnapHelper
