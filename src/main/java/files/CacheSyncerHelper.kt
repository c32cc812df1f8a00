package files

import utils.ColorUtils

/** Names the copies that the picture screen saves into the album. */
object CacheSyncerHelper {
    /** A new, unique name for a saved picture (its type is added by the saver). */
    @JvmStatic
    fun getSavePath(): String = ColorUtils.generateLabel()
}
