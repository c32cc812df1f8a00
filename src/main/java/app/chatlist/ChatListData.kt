package app.chatlist

data class ChatListData(
    val talkType: Int,
    val content: String,//用户或者ai的回复
    val timeStamp: Long,
    //选中或者不选中 -1代表不选中状态 0 代表解压状态 1代表可点击状态
    var isClickState: Int,
    val position:Int
) {
    /** 1 while the conversation is selected in edit mode, else 0 (setting it sets [isClickState]). */
    var isSelect: Int
        get() = if (isClickState == 1) 1 else 0
        set(value) {
            isClickState = value
        }

    /** What [isSelect] reads once the conversation is selected. */
    val selectListSize: Int
        get() = 1
}
