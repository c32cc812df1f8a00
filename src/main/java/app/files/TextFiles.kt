package app.files

import java.io.File
import java.nio.charset.Charset

/** Reads whole text files. */
object TextFiles {
    @JvmStatic
    fun readText(file: File, charset: Charset): String = file.readText(charset)
}
