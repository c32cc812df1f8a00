// Stand-in: a library internal (emoji2's font file mapper, renamed) with only the member that
// app.chat.TaskRunnable names (its kind 23, which no job reaches).
package mapping

import android.content.Context
import java.io.File
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.channels.FileChannel

object FileMapper {
    /** Maps the font file at [location] (a path or File) into memory; null when it is none. */
    @JvmStatic
    fun map(context: Context, location: Any?): ByteBuffer? {
        val file = when (location) {
            is File -> location
            is String -> File(location)
            else -> return null
        }
        if (!file.isFile) return null
        return RandomAccessFile(file, "r").use { it.channel.map(FileChannel.MapMode.READ_ONLY, 0, it.length()) }
    }
}
