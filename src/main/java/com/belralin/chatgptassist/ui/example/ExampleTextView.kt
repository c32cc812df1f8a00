/*
 * A two-line text view with a fixed 14 sp text size and equal padding on every side, taken from
 * padding_example_textview. It also reads two string values, attachText and jumpMainACType, from
 * its XML attributes.
 */
package com.belralin.chatgptassist.ui.example

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.belralin.chatgptassist.R

class ExampleTextView@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0)
    : AppCompatTextView(
        context,
        attrs,
        defStyleAttr
) {

    var attachText:String = ""
        private set
    /**
     * Stays a single space when the view is built without attributes, but becomes empty when
     * attributes are given without this one.
     */
    var jumpMainACType:String = " "
        private set
    init {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.ExampleTextView)
            attachText = typedArray.getString(R.styleable.ExampleTextView_attachText) ?:""
            jumpMainACType = typedArray.getString(R.styleable.ExampleTextView_jumpMainACType) ?:""
            // Recycled once both values are read, since the typed array must not be used
            // afterwards.
            typedArray.recycle()
        }
        textSize = 14f
        maxLines = 2
        val padding = resources.getDimensionPixelSize(R.dimen.padding_example_textview)
        setPadding(padding , padding , padding , padding)
    }

}
