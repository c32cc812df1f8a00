package com.belralin.chatgptassist.ui.chatlist.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat.store.MessageRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class ChatListViewModel : ViewModel() {
	val repository=MessageRepository()
	val cache = HashMap<Int, messageListWithTitle>()
	val updateFlow = MutableSharedFlow<Unit>()
	val loadingFlow = MutableStateFlow(false)

	var chatList: MutableList<messageListWithTitle> = ArrayList()

	init {
		viewModelScope.launch {
			flow{
				emit(repository.getAllMessagesOneList())
			}.map {
				chatList=ArrayList()
				if (!it.isNullOrEmpty()) {
					// Group messages by their question text
					val map = it.groupBy { message ->
						var diffQuestionMessage:String = "???"
						if (message.question != "") {
							diffQuestionMessage = message.question
						}
						diffQuestionMessage
					}
					for (currentList in map.values) {
						chatList.add(
							messageListWithTitle(
								currentList
							)
						)
					}
				}
			}.flowOn(Dispatchers.IO).collect{
				updateFlow.emit(Unit)
			}
		}
	}
}
