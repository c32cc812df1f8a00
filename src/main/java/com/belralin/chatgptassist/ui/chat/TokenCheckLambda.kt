/*
 * Stores the text in tokenRef as a Message2 row, then passes that text to lazyHolder's value
 * through class__2 and re-checks the token. The row's fourth field is 2 when MyMMKV.tokenIsOk()
 * returns 2, and 0 for any other result. The other fields come from the view model's last send
 * time, talk mode, default mode and token count.
 */
package com.belralin.chatgptassist.ui.chat

import com.belralin.chatgptassist.util.MyMMKV
import kotlin.jvm.internal.Ref
import app.chat.store.Message2

/** 按 Token 状态插入消息记录，更新 LiveData 后重新检查 Token */
class TokenCheckLambda(
    private val viewModel: ChatViewModel,
    private val tokenRef: Ref.ObjectRef<String>,
) {
    suspend operator fun invoke() {
        when (MyMMKV.tokenIsOk()) {
            2 -> {
                // When the repository is null, no row is stored, but the later steps still run.
                viewModel.getRepository()?.insertMessage(
                    Message2(
                        tokenRef.element,
                        viewModel.lastSendTime,
                        viewModel.talkMode,
                        2,
                        viewModel.getDefaultMode(),
                        viewModel.getTokenCountValue(),
                    )
                )
            }
            else -> {
                viewModel.getRepository()?.insertMessage(
                    Message2(
                        tokenRef.element,
                        viewModel.lastSendTime,
                        viewModel.talkMode,
                        0,
                        viewModel.getDefaultMode(),
                        viewModel.getTokenCountValue(),
                    )
                )
            }
        }
        (viewModel.lazyHolder.value as androidx.lifecycle.synchronized__2).class__2(tokenRef.element)
        viewModel.checkToken()
    }
}
