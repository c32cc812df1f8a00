// Stand-in for Google Play services' location client (no served play-services-location has what the app calls, and no
// job of the app asks for a location): only the member that the app's merged hub reads.
package com.google.android.gms.location

open class FusedLocationProviderClient(private val attributionTag: String?) {
    fun getContextAttributionTag(): String? = attributionTag
}
