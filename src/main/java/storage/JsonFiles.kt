package storage

import com.google.gson.GsonBuilder
import java.io.File
import java.io.IOException

/** Writes [value] as JSON into this file (its folder made first); answers whether it could. */
fun File.writeJson(value: Any): Boolean = try {
    parentFile?.mkdirs()
    writeText(GsonBuilder().create().toJson(value))
    true
} catch (e: IOException) {
    false
}
