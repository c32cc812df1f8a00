// Stand-in: androidx.sqlite's SimpleSQLiteQuery-like holder as the merged hub request.CallbackAdapter binds
// it: the statement [sql] and, by index, each argument's type (1 long, 2 double, 3 string, 4 blob, 5 null)
// and value.
package sqlquery

class BindArgs(@JvmField val sql: String, size: Int) {
    @JvmField
    val types = IntArray(size)

    @JvmField
    val longs = LongArray(size)

    @JvmField
    val doubles = DoubleArray(size)

    @JvmField
    val strings = arrayOfNulls<String>(size)

    @JvmField
    val blobs = arrayOfNulls<ByteArray>(size)
}
