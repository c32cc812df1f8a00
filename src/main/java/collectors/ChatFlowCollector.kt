package collectors

/** The chat screen's load-state collector (its kind 3) under the name the chat screen uses. */
typealias ChatFlowCollector = app.chat.UiFlowCollector
