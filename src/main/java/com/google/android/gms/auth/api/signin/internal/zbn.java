/*
 * Keeps one process-wide cache of the saved default Google sign-in account and options, loaded
 * from Storage when the object is created. zbc creates the shared instance on first use; zba and
 * zbb read the cached values, zbe writes to Storage and the cache, and zbd clears both.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class zbn {

    public static zbn case__2;
    
    public final Storage for__3;
    public GoogleSignInAccount new__3;
    public GoogleSignInOptions try__3;
    
    public zbn(Context context) {
        for__3 = Storage.getInstance(context);
        new__3 = for__3.getSavedDefaultGoogleSignInAccount();
        try__3 = for__3.getSavedDefaultGoogleSignInOptions();
    }
    public static synchronized zbn zbc(@NonNull Context context) {
        zbn instance;
        // Uses the application context so the shared instance does not hold a shorter-lived
        // context such as an Activity.
        context = context.getApplicationContext();
        synchronized (zbn.class) {
            instance = zbn.case__2;
            // Only the first call reads from Storage; later calls return that instance whatever
            // context they pass.
            if (instance == null) {
                instance = new zbn(context);
                zbn.case__2 = instance;
            }
        }
        return instance;
    }
    
    public final synchronized GoogleSignInAccount zba() {
        return new__3;
    }
    public final synchronized GoogleSignInOptions zbb() {
        return try__3;
    }
    public final synchronized void zbd() {
        // After this, zba and zbb return null until zbe runs.
        for__3.clear();
        new__3 = null;
        try__3 = null;
    }
    public final synchronized void zbe(GoogleSignInOptions options, GoogleSignInAccount account) {
        // Storage is written before the fields, so if the save throws, the cache keeps its
        // previous values.
        for__3.saveDefaultGoogleSignInAccount(account, options);
        this.new__3 = account;
        this.try__3 = options;
    }
}
