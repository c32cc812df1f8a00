package config

/** Where the app's files lie on its servers (settings; none is fixed in the code). */
object AppInfo {
    /** The folder of the background configuration under the base URL. */
    @JvmStatic
    var configPath: String = ""
}
