package app.config

//图片保存
data class SaveImage(
    val path: String
)
