package androidx.room.util

/** R8 names of Room's table description (TableInfo) and its column, in the app's argument order. */
typealias catch__2 = TableInfo

typealias goto__2 = TableInfo.Column

@Suppress("UNCHECKED_CAST")
fun catch__2(name: String, columns: Map<String, goto__2>, foreignKeys: Set<Any?>, indices: Set<Any?>): catch__2 =
    TableInfo(name, columns, foreignKeys as Set<TableInfo.ForeignKey>, indices as Set<TableInfo.Index>)

fun goto__2(primaryKeyPosition: Int, name: String, type: String, defaultValue: String?, notNull: Boolean,
            createdFrom: Int): goto__2 =
    TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom)
