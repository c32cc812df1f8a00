// Stand-in for Google's User Messaging Platform (UMP consent): the name under which the app builds the
// parameters of a consent info update.
package consent

typealias ConsentParams = com.google.android.ump.ConsentRequestParameters
