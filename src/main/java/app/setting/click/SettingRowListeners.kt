package app.setting.click

// The names under which SettingActivity wires two of its rows.

/** The "theme play" row: syncs the explore data, then opens the examples screen. */
typealias ChatOpenClickListener = LaunchAndNavigateClickListener

/** The language row: opens the language screen (join type 0). */
typealias FeedbackEmailListener = NavigateWithParamClickListener
