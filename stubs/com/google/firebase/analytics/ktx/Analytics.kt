package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

/** Stand-in for the Firebase Analytics KTX accessor: the one recording instance. */
val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.instance
