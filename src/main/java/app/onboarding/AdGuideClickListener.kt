package app.onboarding

/** The guide's "next page" click ([ThrottledClickListener3]) under the name the full-screen ad page uses. */
typealias AdGuideClickListener = ThrottledClickListener3
