/*
 * Wraps one of two function objects as a LiveData Observer. An int tag chooses the cast used when
 * the delegate is called, compared or returned.
 */
package com.belralin.chatgptassist.ui.pay

import com.belralin.chatgptassist.ui.chat.ChatListInitializer
import com.belralin.chatgptassist.ui.chatpicture.ChatPictureUiUpdater

class ObserverFunctionAdapter private constructor(private val delegateKind: Int, private val delegate: kotlin.jvm.functions.Function1<Any?, Unit>) : androidx.lifecycle.Observer<Any?>, kotlin.jvm.internal.FunctionAdapter {
    /**
     * Kind 0 wraps a ChatPictureUiUpdater and kind 1 a ChatListInitializer. The constructor taking
     * the kind is private, so these are the only two kinds.
     */
    constructor(viewModel: ChatPictureUiUpdater) : this(0, viewModel as kotlin.jvm.functions.Function1<Any?, Unit>)
    constructor(viewModel: ChatListInitializer) : this(1, viewModel as kotlin.jvm.functions.Function1<Any?, Unit>)
    /**
     * Equality goes by delegate. Another Observer that is also a FunctionAdapter is equal when its
     * functionDelegate equals this delegate, and hashCode follows the same delegate, so two
     * adapters around one function count as one observer.
     */
    override fun equals(other: Any?): Boolean {
        return when (delegateKind) {
            0 -> other is androidx.lifecycle.Observer<*> && other is kotlin.jvm.internal.FunctionAdapter && (delegate as ChatPictureUiUpdater) == other.functionDelegate
            else -> other is androidx.lifecycle.Observer<*> && other is kotlin.jvm.internal.FunctionAdapter && (delegate as ChatListInitializer) == other.functionDelegate
        }
    }
    /**
     * For kind 1 the value is cast to Boolean, so a null or non-Boolean emission fails with a cast
     * error.
     */
    override fun onChanged(value: Any?) {
        when(delegateKind) {
            0 -> (delegate as ChatPictureUiUpdater)(value)
            else -> (delegate as ChatListInitializer)(value as Boolean)
        }
    }
    override fun getFunctionDelegate(): Function<*> =
        when(delegateKind) {
            0 -> delegate as ChatPictureUiUpdater
            else -> delegate as ChatListInitializer
        }
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
