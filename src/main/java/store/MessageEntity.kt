package store

/**
 * A chat row to insert, stamped when it is made: its [text], chat ([talkType]), kind ([who]),
 * [state], explore entry ([jsonPosition]) and model ([modelType]).
 */
class MessageEntity(
    val text: String,
    val talkType: Int,
    val who: Int,
    val state: Int,
    val jsonPosition: Int,
    val modelType: Int,
) {
    val timeStamp: Long = System.currentTimeMillis()
}
