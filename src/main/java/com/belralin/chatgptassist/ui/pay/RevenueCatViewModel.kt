/*
 * Keeps no state; its only work is one call at creation.
 */
package com.belralin.chatgptassist.ui.pay

import androidx.lifecycle.ViewModel

class RevenueCatViewModel : ViewModel() {
    init {
        if_.for__2.super__3(byteArrayOf(), byteArrayOf())
    }

}
