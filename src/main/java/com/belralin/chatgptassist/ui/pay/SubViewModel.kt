package com.belralin.chatgptassist.ui.pay

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belralin.chatgptassist.googlepay.ID
import kotlinx.coroutines.launch
import app.shim.StringDecoder

class SubViewModel : ViewModel() {

    init {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    val tasks = MutableLiveData<Any>()
    val productId = MutableLiveData(ID.MOON_LT)
    var count = 1

    val isLoading = MutableLiveData(true)

    override fun onCleared() {

    }
    fun loadData() {
        viewModelScope.launch {
        }
    }



}
