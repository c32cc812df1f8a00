package com.belralin.chatgptassist.util.download.tipsJson

import com.google.gson.GsonBuilder
import java.io.File

/** Writes downloaded [data] (tips, configuration) to [file] as JSON (through a temporary file); false when that fails. */
fun writeDownloadedJson(file: File, data: Any): Boolean = try {
    file.parentFile?.mkdirs()
    val temp = File(file.parentFile, file.name + ".tmp")
    temp.writeText(GsonBuilder().create().toJson(data))
    if (!temp.renameTo(file)) {
        temp.copyTo(file, overwrite = true)
        temp.delete()
    }
    true
} catch (e: Exception) {
    false
}
