/*
 * Holds the views of one tip row. It wires the card and the send area to click listeners and tints
 * the card by the adapter's example group, all when the holder is made. The title and content text
 * views stay public so the adapter can fill them on bind.
 */
package app.galberex.ui

import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.example.DocumentReportExampleGroup
import app.example.LifeExampleGroup
import app.example.OtherExampleGroup
import app.example.StudyExampleGroup
import app.shim.StringDecoder
import app.ui.binding.PreviewBinding
import com.belralin.chatgptassist.R

class TipViewHolder(adapter: TipsAdapter, binding: PreviewBinding) :
    RecyclerView.ViewHolder(binding.rootLayout) {

    val titleText: TextView = binding.previewTop as TextView
    val contentText: TextView = binding.previewBottom as TextView
    private var preCardView: CardView = binding.previewLeft as CardView
    private var senderRl: ConstraintLayout = binding.previewRight as ConstraintLayout

    /**
     * This runs once per holder, so the listeners and background are fixed when the row view is
     * made. Because tipType is read only here, setting it later does not recolor existing rows,
     * and a value that matches no branch keeps the layout's own background.
     */
    init {
        // Kind 0 marks the card and kind 1 the send area; the holder passes itself so a click can
        // look up its row.
        preCardView.setOnClickListener(TipClickListener(adapter, this, 0))

        senderRl.setOnClickListener(TipClickListener(adapter, this, 1))


        // 根据 TipType 设置 preCardView 的背景
        when (adapter.tipType) {
            // @formatter:off
            OtherExampleGroup.instance  -> {  preCardView.setBackgroundResource(R.drawable.example_textview_background_ff0d8466) }
            LifeExampleGroup.instance   -> {  preCardView.setBackgroundResource(R.drawable.example_textview_background_ff119fa5) }
            DocumentReportExampleGroup.instance    -> {  preCardView.setBackgroundResource(R.drawable.example_textview_background_ff125abc) }
            StudyExampleGroup.instance  -> {  preCardView.setBackgroundResource(R.drawable.example_textview_background_ffbf660b) }
            null               -> {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }

            //@formatter:on
        }
    }

    /** The position of this row in its adapter, read when a row is clicked. */
    fun getItemPosition(): Int = bindingAdapterPosition
}
