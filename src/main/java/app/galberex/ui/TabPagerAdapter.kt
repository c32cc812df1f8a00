package app.galberex.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.belralin.chatgptassist.ui.galberex.ViewPagerGalbeRexFragment

/** The tabs of the examples screen: [count] 2 shows the two top-tip groups, 4 the four tip groups. */
class TabPagerAdapter(activity: FragmentActivity, private val count: Int) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = count

    override fun createFragment(position: Int): Fragment =
        ViewPagerGalbeRexFragment.newInstance(if (count == 2) 0 else 1, position)
}
