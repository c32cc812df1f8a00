/*
 * Static helpers for releasing several kinds of resource, joining strings and numbers, and running
 * a query after a null check on its database.
 */
package app.util4

import android.content.res.TypedArray
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import app.db.Cursor2
import app.db.Database
import app.shim.StringDecoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Intrinsics

object ResourceUtils {

    @JvmStatic
    @Throws(Exception::class)
    fun closeResource(resource: Cursor2) {
        // The argument is typed as Any so that each runtime type can be tested. The first matching
        // branch wins, and any type that is not handled throws IllegalArgumentException.
        when (val target: Any = resource) {
            is AutoCloseable -> target.close()

            is ExecutorService -> {
                // The shared common pool is left running, because other code may still be using
                // it.
                if (target === ForkJoinPool.commonPool()) {
                    return
                }

                var terminated = target.isTerminated
                if (!terminated) {
                    var isInterrupted = false
                    // After shutdown the loop waits in one-day slices until the executor reports
                    // that it has terminated.
                    target.shutdown()

                    while (!terminated) {
                        try {
                            terminated = target.awaitTermination(1L, TimeUnit.DAYS)
                        } catch (e: InterruptedException) {
                            // Only the first interrupt escalates to shutdownNow. Later interrupts
                            // are absorbed and the wait continues.
                            if (!isInterrupted) {
                                target.shutdownNow()
                                isInterrupted = true
                            }
                        }
                    }

                    // Re-sets the interrupt flag that was swallowed during waiting, so callers can
                    // still see it.
                    if (isInterrupted) {
                        Thread.currentThread().interrupt()
                    }
                }
            }

            is TypedArray -> target.recycle()
            is MediaMetadataRetriever -> target.release()
            is MediaDrm -> target.release()
            else -> throw IllegalArgumentException()
        }
    }

    @JvmStatic
    fun concat(first: String, second: String, third: String, fourth: String): String {
        return StringBuilder(first).append(second).append(third).append(fourth).toString()
    }

    @JvmStatic
    fun concat(first: String, second: String, third: String, fourth: String, fifth: String): String {
        return StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString()
    }

    @JvmStatic
    fun classCastFromNext(iterator: Iterator<*>): ClassCastException {
        // Throws a NullPointerException when the next element is null.
        iterator.next()!!.javaClass
        // next() consumes one element from the iterator, and the caller gets the exception back to
        // throw.
        return ClassCastException()
    }

    @JvmStatic
    fun appendNumber(builder: StringBuilder, number: Int, suffix: String): String {
        // Writes into the caller's builder, so it keeps the added text. For example, "n=" with 5
        // and ";" returns "n=5;".
        builder.append(number)
        builder.append(suffix)
        return builder.toString()
    }

    @JvmStatic
    fun concatNumber(number: Int, prefix: String): String {
        // The prefix comes first, so concatNumber(7, "id") gives "id7".
        return StringBuilder(prefix).append(number).toString()
    }

    /** [concatNumber] under the name the parcel readers call it by. */
    @JvmStatic
    fun concatIntAndString(number: Int, prefix: String): String = concatNumber(number, prefix)

    @JvmStatic
    fun resolveReleasable(nameData: ByteArray, nameKey: ByteArray, database: Database, sql: String): Cursor2 {
        // The null check runs before the query, so a null database fails without any SQL being
        // sent. Its parameter name is built from nameData and nameKey.
        Intrinsics.checkNotNullParameter(database, StringDecoder.decode(nameData, nameKey))
        return database.query(sql)
    }

    @JvmStatic
    fun wrapNumber(number: Int, prefix: String, suffix: String): String {
        // The number is placed between the two strings, so wrapNumber(3, "[", "]") gives "[3]".
        return StringBuilder(prefix).append(number).append(suffix).toString()
    }
}
