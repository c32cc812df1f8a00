package config

/** Where the preset resources lie on the download server (a setting; none is fixed in the code). */
object ServerConfig {
    /** The folder of the preset files under the download base URL. */
    @JvmStatic
    var downloadPath: String = ""
}
