package databinding

/** The first-run guide screen's binding (a frame holding the pager), under the name that screen uses. */
typealias GuideBinding = app.ui.binding.OnboardingPagerBinding
