package storage

import app.config.AppPaths
import java.io.File

/** Folders the app writes its files to. */
object StorageDirs {
    /** Where the generated images are saved: the files folder. */
    @JvmStatic
    fun outputDirectory(): File = AppPaths.getFilesDir()
}
