package records

import kotlin.coroutines.Continuation

/**
 * Where the picture request block (androidx.paging.while__2 kind 10) stores its [PictureRecord]s: [insert]
 * in its compiled form (the caller's continuation last). No table in the sources holds them, and nothing
 * starts that block: left abstract.
 */
interface PictureRecordDao {
    fun insert(record: PictureRecord, completion: Continuation<*>): Any?
}
