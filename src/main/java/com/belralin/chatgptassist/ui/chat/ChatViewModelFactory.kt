/*
 * Builds the chat screen's view models. Kind 0 gives a ChatViewModel and any other kind gives a
 * ChatPictureViewModel, each built from the same three integers.
 */
package com.belralin.chatgptassist.ui.chat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belralin.chatgptassist.ui.chatpicture.ChatPictureViewModel

class ChatViewModelFactory(private val simOn: Int, private val copyOn: Int, private val backOn: Int, private val kind: Int) :
    ViewModelProvider.Factory {
    /** The picture screen's form: a factory of its view model. */
    constructor(simOn: Int, copyOn: Int, backOn: Int) : this(simOn, copyOn, backOn, 1)

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (kind == 0) {
            // The check passes when modelClass is ChatViewModel or one of its supertypes, such as
            // ViewModel, which keeps the unchecked cast below sound.
            if (modelClass.isAssignableFrom(ChatViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return ChatViewModel(simOn, copyOn, backOn) as T
            }
            // Any other requested class is refused with an IllegalArgumentException.
            throw IllegalArgumentException(d6.final__2.while__3(byteArrayOf(), byteArrayOf()))
        } else {
            if (modelClass.isAssignableFrom(ChatPictureViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return ChatPictureViewModel(simOn, copyOn, backOn) as T
            }
            throw IllegalArgumentException(d6.final__2.while__3(byteArrayOf(), byteArrayOf()))
        }
    }
}
