package app.base

import com.belralin.chatgptassist.data.GuideType

data class GuideData(val id: String? = null, val position: Int, val type: GuideType) {
    /** A guide page (not an ad) at [position]. */
    constructor(position: Int) : this(null, position, GuideType.Guide)
}
