/*
 * Supplies onboarding pages to a pager: the item count is the size of the pages list, and each
 * position turns into a fragment chosen by that entry's GuideType. Guide entries become
 * GuidePageFragment with an int argument, and FullAd entries become NativeAdGuideFragment with a
 * string id.
 */
package app.onboarding

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.base.GuideData
import app.shim.StringDecoder
import app.util.task.DelayedTask
import com.belralin.chatgptassist.data.GuideType
import com.belralin.chatgptassist.ui.guide.GuidePagesActivity
import java.util.LinkedList

class GuidePagerAdapter(
    activity: GuidePagesActivity, val pages: LinkedList<GuideData>
) : DelayedTask(activity) {

    override fun getCount() = pages.size

    override fun createFragment(position: Int): Fragment {
        // A position outside the list throws instead of returning a fragment.
        val data = pages.getOrNull(position)
            ?: throw Exception(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        return when (data.type) {
            GuideType.Guide -> {
                GuidePageFragment().apply {
                    // This shadows the adapter position: the int stored is data.position, which
                    // GuidePageFragment uses as its page number, not the slot in the pager.
                    val position = data.position
                    arguments = Bundle().apply {
                        putInt(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()), position
                        )
                    }
                }
            }

            GuideType.FullAd -> {
                NativeAdGuideFragment().apply {
                    arguments = Bundle().apply {
                        putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), data.id)
                    }
                }
            }
        }
    }

}
