package com.belralin.chatgptassist.ui.pay

import android.view.View
import android.widget.TextView

/** The text of a binding's view that is a TextView (the offer dialog's price and day texts). */
internal var View.text: CharSequence?
    get() = (this as TextView).text
    set(value) {
        (this as TextView).text = value
    }
