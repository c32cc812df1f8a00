/*
 * Gives finish-reason strings their own type; as a value class it usually stays a bare String at
 * runtime.
 */
package com.belralin.chatgptassist.retrofit.dataClass

import androidx.annotation.Keep
import app.shim.StringDecoder

@Keep
@JvmInline
value class FinishReason(val value: String) {

    /**
     * Three shared instances, each built once from a StringDecoder.decode result.
     */
    companion object {
        val Stop = FinishReason(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val Length = FinishReason(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val FunctionCall = FinishReason(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }
}
