// Stand-in: an interface of Google Play services under its R8 name that the merged hub app.misc.MultiFactory
// implements; it defines nothing for it (a marker).
package com.google.android.gms.stats;

public interface zzd {
}
