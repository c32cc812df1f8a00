// Stand-in for Google's User Messaging Platform (UMP consent): the debug settings of a consent request (a
// debug geography, 1 being the EEA, and the hashed ids of test devices). The app builds them with the builder
// that R8 named androidx.appcompat.widget.continue__2.
package com.google.android.ump;

import java.util.ArrayList;
import java.util.List;

public class ConsentDebugSettings {
    private final int debugGeography;
    private final List<String> testDeviceHashedIds;

    public ConsentDebugSettings(int debugGeography, List<String> testDeviceHashedIds) {
        this.debugGeography = debugGeography;
        this.testDeviceHashedIds = new ArrayList<>(testDeviceHashedIds);
    }

    public int getDebugGeography() {
        return debugGeography;
    }

    public List<String> getTestDeviceHashedIds() {
        return testDeviceHashedIds;
    }
}
