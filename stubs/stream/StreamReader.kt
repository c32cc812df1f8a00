// Stand-in: a library internal (R8-renamed or renamed by the app's renamer) that the app names but never
// creates, with only the members that app.chat.TaskRunnable names (its kind 9, which no job reaches):
// its work is left abstract.
package stream

import java.io.InputStream

abstract class StreamReader {
    companion object {
        /** Reads [input] to its end. */
        @JvmStatic
        fun read(input: InputStream): ByteArray = input.readBytes()
    }
}
