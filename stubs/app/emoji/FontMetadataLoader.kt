// Stand-in: a library internal (R8-renamed or renamed by the app's renamer) that the app names but never
// creates, with only the members that app.chat.TaskRunnable names (its kind 23, which no job reaches):
// its work is left abstract. It stands in this package, not in the renamer's `fonts` that TaskRunnable
// named: a `fonts` folder on the class path hides the fonts of Robolectric's native runtime.
package app.emoji

import android.content.Context
import metadata.MetadataHolder

/** Loads an emoji font's metadata: [fetchFont] fetches the font, [callback] is told the result. */
abstract class FontMetadataLoader {
    abstract val lock: Any
    abstract val context: Context
    abstract var callback: Callback?

    abstract fun fetchFont(): FontRequest

    abstract fun cleanup()

    abstract class FontRequest {
        abstract val resultCode: Int
        abstract val location: Any?
    }

    interface Callback {
        fun onLoaded(metadata: MetadataHolder)

        fun onFailed(error: Throwable?)
    }
}
