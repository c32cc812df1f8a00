package actions

import com.belralin.chatgptassist.R
import com.belralin.chatgptassist.ui.explore.data.ExploreType
import resource.ResourceHelper

/** Creates explore categories: [kind] 19 the empty favourites category (position 0). */
class ExploreTypeFactory(private val kind: Int) : () -> ExploreType {
    override fun invoke(): ExploreType = ExploreType(false, 0, ResourceHelper.getString(R.string.Favorite), ArrayList())
}
