// Stand-in for Meta Audience Network (Facebook ads): the SDK's settings, handed to its initialization.
package com.facebook.ads.internal.settings;

import android.os.Bundle;

public class MultithreadedBundleWrapper {
    private final Bundle bundle = new Bundle();

    public synchronized Bundle toBundle() {
        return new Bundle(bundle);
    }
}
