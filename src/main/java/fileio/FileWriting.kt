/*
 * Overwrites whole files with given text or bytes.
 */
package fileio

import java.io.File

/** Whole-file writes. */
object FileWriting {
    /**
     * Text is encoded as UTF-8 by default.
     */
    @JvmStatic
    fun writeText(file: File, text: String) = file.writeText(text)

    @JvmStatic
    fun writeBytes(file: File, bytes: ByteArray) = file.writeBytes(bytes)
}
