// Stand-in for firebase-common's registrar under the R8 names of its lambdas (the
// served firebase-common has none of them): the four version extractors of the app's
// platform (R8-renamed lambdas) that the app's merged callback (app.util2.MultiCallback) hands on to. Each
// reads the app's own package information; nothing is sent anywhere.
package com.google.firebase;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

public final class FirebaseCommonRegistrar {
    private FirebaseCommonRegistrar() {
    }

    /** The target SDK the app was built for. */
    public static String for__3(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        return info != null ? String.valueOf(info.targetSdkVersion) : "";
    }

    /** The lowest SDK the app runs on. */
    public static String new__3(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        return info != null && Build.VERSION.SDK_INT >= 24 ? String.valueOf(info.minSdkVersion) : "";
    }

    /** The kind of device: tv, watch, auto, embedded, or empty for a phone or tablet. */
    public static String case__2(Context context) {
        PackageManager pm = context.getPackageManager();
        if (pm.hasSystemFeature("android.hardware.type.television")) return "tv";
        if (pm.hasSystemFeature("android.hardware.type.watch")) return "watch";
        if (Build.VERSION.SDK_INT >= 23 && pm.hasSystemFeature("android.hardware.type.automotive")) return "auto";
        if (Build.VERSION.SDK_INT >= 26 && pm.hasSystemFeature("android.hardware.type.embedded")) return "embedded";
        return "";
    }

    /** The package that installed the app, or empty. */
    @SuppressWarnings("deprecation")
    public static String try__3(Context context) {
        String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        return installer != null ? installer : "";
    }
}
