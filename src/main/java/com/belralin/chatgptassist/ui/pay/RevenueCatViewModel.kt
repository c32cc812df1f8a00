package com.belralin.chatgptassist.ui.pay

import androidx.lifecycle.y

class RevenueCatViewModel : y() {
    init {
        if_.for__2.super__3(byteArrayOf(), byteArrayOf())
    }

}
