package com.belralin.chatgptassist.util.download.impl

/** The call canceller of a download's flow, under the name that the configuration download uses. */
typealias CancelCall = CallWrapper
