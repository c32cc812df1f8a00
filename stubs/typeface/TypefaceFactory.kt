// Stand-in: a library internal (R8-renamed or renamed by the app's renamer) that the app names but never
// creates, with only the members that app.chat.TaskRunnable names (its kind 23, which no job reaches):
// its work is left abstract.
package typeface

import android.content.Context
import android.graphics.Typeface

/** Builds a typeface from font files. */
abstract class TypefaceFactory {
    abstract fun create(context: Context, fonts: Array<Any?>, style: Int): Typeface?

    companion object {
        @JvmStatic
        lateinit var instance: TypefaceFactory
    }
}
