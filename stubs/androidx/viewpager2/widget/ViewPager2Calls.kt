package androidx.viewpager2.widget

/** R8 name of ViewPager2's setCurrentItem, as the guide screen calls it: hands on to the served library. */
fun ViewPager2.new__3(item: Int) {
    setCurrentItem(item)
}
