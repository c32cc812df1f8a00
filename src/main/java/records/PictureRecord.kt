package records

/**
 * One picture request as the picture request block (androidx.paging.while__2 kind 10) records it: the
 * prompt, when it was asked, the picture size, its status (0 allowed, 2 over the limit), style and count,
 * the saved path and how many pictures are still to come.
 */
data class PictureRecord(
    val prompt: String,
    val requestTime: Long,
    val pictureSize: Any?,
    val status: Int,
    val pictureStyle: Any?,
    val pictureCount: Int,
    val path: String,
    val remaining: Int
)
