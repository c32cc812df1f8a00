package compat

import android.content.ClipData
import android.view.ContentInfo
import java.util.Objects

/** The platform ContentInfo's members as the merged hub app.util6.TaggedValue reads them (API 31). */
object ContentInfoCalls {
    @JvmStatic
    fun checked(info: ContentInfo): ContentInfo = Objects.requireNonNull(info)

    @JvmStatic
    fun flagsOf(info: ContentInfo): Int = info.flags

    @JvmStatic
    fun clipOf(info: ContentInfo): ClipData = info.clip

    @JvmStatic
    fun sourceOf(info: ContentInfo): Int = info.source
}
