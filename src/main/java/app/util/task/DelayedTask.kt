package app.util.task

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/** A ViewPager2 adapter of fragments whose page count its subclass gives as [getCount]. */
abstract class DelayedTask(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    abstract fun getCount(): Int

    override fun getItemCount(): Int = getCount()
}
