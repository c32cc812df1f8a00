/*
 * Reads text from a bundled asset or from a file and wraps the outcome in a Result instead of
 * throwing. On an I/O failure, or a security failure for files, an event is logged through
 * AnalyticsLogger with two decoded strings. The caught exception is then returned as the failure.
 */
package app.analytics

import android.app.Application
import app.files.TextFiles
import app.shim.StringDecoder
import java.io.File
import java.io.IOException
import java.nio.charset.Charset

object FileText {
    @JvmStatic
    fun readAsset(app: Application, name: String): Result<String> {
        return try {
            val input = app.assets.open(name)
            // The buffer is sized from available() and filled by one read call. Asset bytes use
            // the platform default charset, while readFileText reads as UTF-8.
            val bytes = ByteArray(input.available())
            input.read(bytes)
            input.close()
            Result.success(String(bytes, Charset.defaultCharset()))
        } catch (e: IOException) {
            AnalyticsLogger.logThrowEvent(StringDecoder.decode(byteArrayOf(),
                byteArrayOf()
            ), StringDecoder.decode(byteArrayOf(),
                byteArrayOf()
            ))
            Result.failure(e)
        }
    }

    @JvmStatic
    fun readFileText(file: File): Result<String> {
        return try {
            // A missing or unreadable file becomes an IOException here, so it takes the same
            // logging and failure path as a read error.
            if (!file.exists() || !file.canRead()) {
                throw IOException(StringDecoder.decode(byteArrayOf(),
                    byteArrayOf()
                ))
            }
            return Result.success(TextFiles.readText(file, Charsets.UTF_8))
        } catch (e: IOException) {
            AnalyticsLogger.logThrowEvent(StringDecoder.decode(byteArrayOf(),
                byteArrayOf()
            ), StringDecoder.decode(byteArrayOf(),
                byteArrayOf()
            ))
            return Result.failure(e)
        } catch (se: SecurityException) {
            AnalyticsLogger.logThrowEvent(StringDecoder.decode(byteArrayOf(),
                byteArrayOf()
            ), StringDecoder.decode(byteArrayOf(),
                byteArrayOf()
            ))
            return Result.failure(se)
        }
    }
}
