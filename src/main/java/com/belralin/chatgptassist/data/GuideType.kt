package com.belralin.chatgptassist.data

/** The kinds of first-run guide page: a guide page, or a full-screen native ad. */
enum class GuideType {
    Guide,
    FullAd
}
