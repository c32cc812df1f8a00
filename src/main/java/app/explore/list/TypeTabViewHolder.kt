/*
 * Shows one explore type as a tab label whose background and text colour reflect whether it is
 * selected. The init block attaches a TabClickListener with its own timestamp holder, so each tab
 * debounces taps separately. bind records the type's position for that listener, sets the label
 * text and applies the selection styling.
 */
package app.explore.list

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SeparatorItemBinding
import resource.ResourceHelper
import com.belralin.chatgptassist.R
import com.belralin.chatgptassist.ui.explore.data.ExploreType
import kotlin.jvm.internal.Ref

class TypeTabViewHolder(
    owner: ExploreTypeAdapter2,
    private val binding: SeparatorItemBinding
) : RecyclerView.ViewHolder(binding.rootLayout) {
    /**
     * Set from ExploreType.position on each bind. This is separate from the adapter position that
     * new__3 returns, and the click listener passes both values.
     */
    var position: Int? = null

    init {
        // A new LongRef starts at 0, so the first tap on a tab always passes the 300 ms check.
        val lastClickTime = Ref.LongRef()
        binding.separatorDescription.setOnClickListener(TabClickListener(lastClickTime, this, owner))
    }

    fun bind(exploreType: ExploreType) {
        position = exploreType.position
        binding.separatorDescription.setText(exploreType.typeName)
        updateSelection(exploreType.isClick)
    }

    fun updateSelection(isSelected: Boolean?) {
        // Only true gives the selected style; false and null give the same unselected background
        // and default colour, so an unset isClick looks unselected.
        when (isSelected) {
            true -> {
                binding.separatorDescription.setBackgroundResource(R.drawable.tab_selected_background)
                binding.separatorDescription.setTextColor(ResourceHelper.getColor(R.color.white))
            }

            false -> {
                binding.separatorDescription.setBackgroundResource(R.drawable.tab_unselected_background)
                binding.separatorDescription.setTextColor(ResourceHelper.getColor(R.color.tableLayout_def_color))
            }

            null -> {
                binding.separatorDescription.setBackgroundResource(R.drawable.tab_unselected_background)
                binding.separatorDescription.setTextColor(ResourceHelper.getColor(R.color.tableLayout_def_color))
            }
        }
    }

    /** The holder's place in the tabs (R8 name of RecyclerView.ViewHolder.getBindingAdapterPosition). */
    fun new__3(): Int = bindingAdapterPosition
}
