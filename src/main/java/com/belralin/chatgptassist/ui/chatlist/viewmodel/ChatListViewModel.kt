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
import app.chat.UiSuspendLambda
import app.chat.store.Message2
import app.chatlist.ChatListUpdateLambda
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.StateFlow

class ChatListViewModel : ViewModel() {
	val repository=MessageRepository()
	val cache = HashMap<Int, Int>()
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

	/** The rows shown, as the list last changed. */
	val counterFlow = MutableStateFlow<List<messageListWithTitle>>(emptyList())

	val listJsonEntityFlow: StateFlow<List<messageListWithTitle>>
		get() = counterFlow

	/** Edit mode: rows can be selected and deleted. */
	val isEditMode: MutableStateFlow<Boolean>
		get() = loadingFlow

	/** The rows, for selecting them all. */
	val mergeSelectItems: List<messageListWithTitle>
		get() = chatList

	/** Talk type to 1 (selected) or -1 (not), for the rows touched in edit mode. */
	val mpManagerSelectMap: HashMap<Int, Int>
		get() = cache

	/** The message store, under the name the deletion task reads it by. */
	val newChat: MessageRepository
		get() = repository

	/** Whether the delete bar is up. */
	var btnFlag = false

	init {
		viewModelScope.launch {
			updateFlow.collect {
				counterFlow.emit(chatList.toList())
			}
		}
	}

	/** Selects [item]'s conversation, or unselects it when it is selected. */
	fun selectList(item: messageListWithTitle) {
		viewModelScope.launch {
			UiSuspendLambda(1, this@ChatListViewModel, item.talkType).invoke(null)
		}
	}

	/** Deletes the selected conversations and leaves edit mode. */
	suspend fun deleteEntity2() {
		coroutineScope { ChatListUpdateLambda(this@ChatListViewModel, 3).invoke(this) }
	}

	/** [deleteEntity2], once the delete dialog is confirmed. */
	fun deleteAgent() {
		viewModelScope.launch { deleteEntity2() }
	}

	/** The conversation [talkType] was opened: its row goes to the top. */
	fun itemClickSortLayoutJsonEntityValue(talkType: Int) {
		val item = chatList.firstOrNull { it.talkType == talkType } ?: return
		chatList.remove(item)
		chatList.add(0, item)
		counterFlow.value = chatList.toList()
	}
}

/** The key that groups the messages of one conversation: its talk type. */
private val Message2.question: String
	get() = talkType.toString()
