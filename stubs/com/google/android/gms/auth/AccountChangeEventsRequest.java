// Stand-in for Google Play services' auth (play-services-auth-base is not served here): a request for the
// changes of an account, which no job of the app makes.
package com.google.android.gms.auth;

public class AccountChangeEventsRequest {
}
