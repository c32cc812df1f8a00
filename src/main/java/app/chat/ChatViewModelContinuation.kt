/*
 * Resumes BaseChatViewModel.fetchResult. Each resume stores the incoming result, marks label, and
 * calls fetchResult again with this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package app.chat

import com.belralin.chatgptassist.ui.base.BaseChatViewModel
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ChatViewModelContinuation(
    val viewModel: BaseChatViewModel,
    impl: ContinuationImpl?,
) : ContinuationImpl(impl) {
    var label = 0

    var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Sets the sign bit and keeps the lower bits, so label 1 becomes -2147483647.
        this.label = this.label or Int.MIN_VALUE
        this.result = result.value
        return BaseChatViewModel.fetchResult(viewModel, 0, this)
    }
}
