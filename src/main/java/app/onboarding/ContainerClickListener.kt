package app.onboarding

/** The guide's "next page" click ([ClickThrottleListener]) under the name the second page uses. */
typealias ContainerClickListener = ClickThrottleListener
