package api

/** The services under the names the background configuration's download uses. */
object ServiceHolder {
    @JvmField
    val configService: Lazy<ConfigService> = ApiClient.service
}
