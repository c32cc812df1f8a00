// Stand-in for the app's download server (the preset resources and the background configuration's files,
// under the setting ResourceHelper.downloadBaseUrl or baseUrl), which is not to be had: a loopback HTTP
// server that answers each GET with the file of its folder that the request's path names, else 404.
package server

import com.sun.net.httpserver.HttpServer
import java.io.Closeable
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.Collections
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

class FileServer(private val root: File) : Closeable {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val executor: ExecutorService = Executors.newCachedThreadPool()
    private val inFlight = AtomicInteger()

    /** The paths asked for, in the order they came. */
    val requests: MutableList<String> = Collections.synchronizedList(ArrayList())

    /** The most requests answered at one time. */
    @Volatile
    var peakInFlight = 0
        private set

    /** How long each answer takes (a slow network). */
    @Volatile
    var latencyMillis = 0L

    /** The server's address, for the URL settings. */
    val url: String
        get() = "http://${server.address.address.hostAddress}:${server.address.port}/"

    init {
        server.executor = executor
        server.createContext("/") { exchange ->
            val path = exchange.requestURI.path
            requests += path
            val now = inFlight.incrementAndGet()
            synchronized(this) { if (now > peakInFlight) peakInFlight = now }
            try {
                if (latencyMillis > 0) Thread.sleep(latencyMillis)
                val name = path.split('/').filter { it.isNotEmpty() }.joinToString(File.separator)
                val file = File(root, name)
                if (exchange.requestMethod == "GET" && name.isNotEmpty() && file.isFile &&
                    file.canonicalPath.startsWith(root.canonicalPath + File.separator)
                ) {
                    exchange.sendResponseHeaders(200, file.length())
                    exchange.responseBody.use { out -> file.inputStream().use { it.copyTo(out) } }
                } else {
                    exchange.sendResponseHeaders(404, -1)
                }
            } finally {
                inFlight.decrementAndGet()
                exchange.close()
            }
        }
        server.start()
    }

    override fun close() {
        server.stop(0)
        executor.shutdownNow()
    }
}
