// Stand-in: an interface of Google Play services' signature verification that the merged hub
// app.misc.MultiFactory implements; it defines nothing for it (a marker).
package com.google.android.gms.common.signatureverification;

public interface SignatureVerificationLogger {
}
