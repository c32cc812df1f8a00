package model

/** A first-run guide page ([app.base.GuideData]) under the name the guide screen builds its list with. */
typealias GuidePage = app.base.GuideData
