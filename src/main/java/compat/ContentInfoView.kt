package compat

import android.content.ClipData
import android.view.ContentInfo

/**
 * core's ContentInfoCompat.Compat (a content payload's view) as the merged hub app.util6.TaggedValue
 * implements it: its flags, the wrapped platform object, its clip and its source.
 */
interface ContentInfoView {
    fun breakValue(): Int

    fun unwrap(): ContentInfo

    fun clip(): ClipData

    fun getSource(): Int
}
