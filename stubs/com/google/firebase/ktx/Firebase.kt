package com.google.firebase.ktx

/** Stand-in for Firebase's KTX entry object, which the product accessors extend. */
object Firebase
