package com.google.firebase.remoteconfig.internal

/** Stand-in for Remote Config's fetcher; only its response type is used. */
class ConfigFetchHandler {
    /** What a fetch brought: the values, if any. */
    class FetchResponse(val configs: ConfigContainer?)
}
