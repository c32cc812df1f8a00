package app.config

//大图
data class LargeImagePreview(
    val path: String
)
