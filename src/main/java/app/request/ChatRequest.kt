package app.request

/** The chat request, as the owner that its request-state events are logged for. */
object ChatRequest
