package androidx.paging

/*
 * R8 name of androidx.sqlite's SupportSQLiteOpenHelper.Configuration, under the field names that
 * the app reads: the context ([try__3]), the database name ([case__2]), the open callback
 * ([else__3]) and whether the file goes to the no-backup directory ([new__3]).
 */
class f_2(
    @JvmField val try__3: Any?,
    @JvmField val case__2: Any?,
    @JvmField var else__3: Any?,
    @JvmField val new__3: Boolean,
)
