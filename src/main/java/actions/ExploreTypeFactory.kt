package actions

import app.chat.ValueFactory
import com.belralin.chatgptassist.ui.explore.data.ExploreType

/** Creates explore categories through the merged [ValueFactory]: [kind] 19 the empty favourites category (position 0). */
class ExploreTypeFactory(private val kind: Int) : () -> ExploreType {
    override fun invoke(): ExploreType = ValueFactory(kind).invoke() as ExploreType
}
