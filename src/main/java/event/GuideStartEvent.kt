package event

/** The guide's "start" event: the last page emits it as [app.config.EmptyOption]. */
typealias GuideStartEvent = app.config.EmptyOption
