package adapters

/** The explore screen's page list adapter, under the name that its page block uses. */
typealias ExplorePageAdapter = app.explore.list.ExploreTypeAdapter

/** The explore screen's tab list adapter, under the name that its item block uses. */
typealias ExploreListAdapter = app.explore.list.ExploreTypeAdapter2
