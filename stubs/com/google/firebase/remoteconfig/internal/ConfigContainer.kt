package com.google.firebase.remoteconfig.internal

/** Stand-in for Remote Config's set of fetched values. */
class ConfigContainer(val configs: Map<String, String> = emptyMap())
