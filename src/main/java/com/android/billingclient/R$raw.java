/*
 * Holds integer identifiers for two raw resources; the private constructor blocks instances.
 */
package com.android.billingclient;

public final class R$raw {
    public static int com_android_billingclient_heterodyne_info = 2131689475;
    public static int com_android_billingclient_registration_info = 2131689476;

    private R$raw() {
    }
}
