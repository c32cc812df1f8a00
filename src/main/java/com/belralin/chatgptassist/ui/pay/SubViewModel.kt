package com.belralin.chatgptassist.ui.pay

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belralin.chatgptassist.googlepay.ID
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.for__2
import app.billing.SubData
import app.shim.StringDecoder

class SubViewModel : ViewModel() {

    init {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    val tasks = MutableLiveData<HashMap<String, SubData>>()
    val productId = MutableLiveData(ID.MOON_LT)
    var count = 1

    val isLoading = MutableLiveData(true)

    /** [tasks] as the product query fills it: each product's id and its [SubData]. */
    @Suppress("UNCHECKED_CAST")
    val loadResult: MutableLiveData<HashMap<Any?, Any?>>
        get() = tasks as MutableLiveData<HashMap<Any?, Any?>>

    /** [isLoading] as the product query sets it (true once the products are there). */
    val loadSuccess: MutableLiveData<Boolean>
        get() = isLoading

    override fun onCleared() {

    }
    fun loadData() {
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = for__2(this, 7) as suspend CoroutineScope.() -> Unit)
    }



}
