/*
 * A value type holding an image's file path, its prompt text and two integer codes. Equality comes
 * from the data class.
 */
package app.chat.adapter2

data class ImageData(
    val expired: Int,
    val state: Int,
    val imagePath: String,
    val prompt: String,
) {
    // Hashed and printed in path-first order rather than constructor order.
    override fun hashCode(): Int {
        // Uses the same four fields that the generated equals compares, so equal instances still
        // hash alike.
        var result = imagePath.hashCode()
        result = result * 31 + prompt.hashCode()
        result = result * 31 + expired.hashCode()
        return result * 31 + state.hashCode()
    }

    override fun toString(): String =
        "ImageData(imagePath=$imagePath, prompt=$prompt, isExpired=$expired, state=$state)"
}
