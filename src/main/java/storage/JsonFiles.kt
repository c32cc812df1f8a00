package storage

import com.belralin.chatgptassist.util.download.tipsJson.writeDownloadedJson
import java.io.File

/** Writes [value] as JSON into this file (its folder made first); answers whether it could. */
fun File.writeJson(value: Any): Boolean = writeDownloadedJson(this, value)
