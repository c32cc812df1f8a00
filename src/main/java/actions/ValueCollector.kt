package actions

import adapters.ExplorePageAdapter
import com.belralin.chatgptassist.ui.explore.data.ExploreType
import com.belralin.chatgptassist.ui.galberex.ViewPagerGalbeRexFragment
import kotlinx.coroutines.flow.FlowCollector
import tips.TipCategory

/**
 * Collectors that R8 merged under one class; [kind] picks the one that runs:
 * 5, the explore pages into the page adapter [owner] ([target] is the page list);
 * 7 and 8, the loaded tips (by category) of category [target] into the tips page [owner]'s top list (7)
 * or tips list (8).
 */
class ValueCollector(private val kind: Int, private val target: Any?, private val owner: Any?) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            5 -> (owner as ExplorePageAdapter).submitList(value as List<ExploreType>)
            7 -> {
                val tips = (value as Map<Any?, Any?>)[target as TipCategory] as List<List<String>>? ?: return
                (owner as ViewPagerGalbeRexFragment).pubExampleState?.also { it.tips = tips; it.notifyDataSetChanged() }
            }
            else -> {
                val tips = (value as Map<Any?, Any?>)[target as TipCategory] as List<List<String>>? ?: return
                (owner as ViewPagerGalbeRexFragment).pubTipsState.also {
                    it.tips = tips
                    it.tipType = target
                    it.notifyDataSetChanged()
                }
            }
        }
    }
}
