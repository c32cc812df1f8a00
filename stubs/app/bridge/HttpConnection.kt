package app.bridge

import java.net.HttpURLConnection

/* The renamer's name for a library's wrapper of an open HTTP connection: holds [connection]. */
class HttpConnection(@JvmField val connection: HttpURLConnection)
