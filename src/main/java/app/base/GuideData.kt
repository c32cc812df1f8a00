package app.base

import com.belralin.chatgptassist.data.GuideType

data class GuideData(val id: String? = null, val position: Int, val type: GuideType)
