package event

/** The guide's "next page" event: the pages emit it as [app.config.AbsentValue]. */
typealias GuideNextEvent = app.config.AbsentValue
