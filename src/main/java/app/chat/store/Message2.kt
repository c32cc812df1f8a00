package app.chat.store

class Message2(
        val text: String,
        val timeStamp: Long,
        val who: Int,

        val state: Int = 2,
        val talkType: Int,
        val jsonPosition: Int,
        val imageUri: String = "",
        val modelType: Int = 0
) {

    /** A message with no image, of model type (or prompt) [promptId] (the card rows). */
    constructor(text: String, timeStamp: Long, who: Int, state: Int, talkType: Int, jsonPosition: Int, promptId: Int) :
        this(text, timeStamp, who, state, talkType, jsonPosition, "", promptId)

    /** The text, under the name the chat view models read it by. */
    val content: String
        get() = text

    /** The chat (talk type), the kind of row and its state, under the names the chat tasks use. */
    val sessionId: Int
        get() = talkType

    val role: Int
        get() = who

    val type: Int
        get() = who

    val contentType: Int
        get() = state

    // Not part of equals/hashCode/toString
    @JvmField
    var sequence: Int = 0

    override fun equals(other: Any?): Boolean {
        return (other is Message2)
                && (this.text == other.text)
                && (this.timeStamp == other.timeStamp)
                && (this.who == other.who)
                && (this.state == other.state)
                && (this.talkType == other.talkType)
                && (this.jsonPosition == other.jsonPosition)
                && (this.imageUri == other.imageUri)
                && (this.modelType == other.modelType)
    }
    override fun hashCode(): Int  {
        var result = text.hashCode()
        result = 31 * result + timeStamp.hashCode()
        result = 31 * result + who.hashCode()
        result = 31 * result + state.hashCode()
        result = 31 * result + talkType.hashCode()
        result = 31 * result + jsonPosition.hashCode()
        result = 31 * result + imageUri.hashCode()
        result = 31 * result + modelType.hashCode()
        return result
    }
    override fun toString() = "Msg(text=$text, timeStamp=${timeStamp}, who=${who}, state=${state}, talkType=$talkType, jsonPosition=$jsonPosition, imageUri=$imageUri, modelType=$modelType)"
}
