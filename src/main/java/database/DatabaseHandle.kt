package database

import app.billing.ValueSupplier

/**
 * SQLite's hidden per-thread session methods, looked up once by reflection: getThreadSession, and the
 * session's beginTransaction (null where the platform lacks them).
 */
object DatabaseHandle {
    @JvmStatic
    val threadSessionMethod: Any? by lazy(LazyThreadSafetyMode.NONE, ValueSupplier(20))

    @JvmStatic
    val beginTransactionMethod: Any? by lazy(LazyThreadSafetyMode.NONE, ValueSupplier(21))
}
