package adapter

/** The explore screen's tab list adapter, under the name that the tab state block uses. */
typealias ExploreAdapter = app.explore.list.ExploreTypeAdapter2
