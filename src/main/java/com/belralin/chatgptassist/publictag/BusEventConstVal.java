/*
 * Holds a fixed set of string constants, each computed once when the class initializes by passing
 * two byte arrays to StringCipher.decrypt; callers read the static fields directly.
 */
package com.belralin.chatgptassist.publictag;

import androidx.annotation.Keep;

import k5.StringCipher;

/**
 * Tells Android code shrinking to keep this class and its members under their names, so fields
 * looked up by name still resolve.
 */
@Keep
public final class BusEventConstVal {
    /**
     * Static initializers run in declaration order; if any decrypt call throws, class
     * initialization fails and every field becomes unusable.
     */
    public static final String eventSubscriptionPurchased = StringCipher.decrypt(new byte[]{}, new byte[]{});
    public static final String eventUsagePurchased = StringCipher.decrypt(new byte[]{}, new byte[]{});
    public static final String cancelSubscription = StringCipher.decrypt(new byte[]{}, new byte[]{});
    public static final String querySUBSError = StringCipher.decrypt(new byte[]{}, new byte[]{});
    public static final String retryMessage = StringCipher.decrypt(new byte[]{}, new byte[]{});
    public static final String addMessageByExample = StringCipher.decrypt(new byte[]{}, new byte[]{});
    public static final String addMessageByExample_image = StringCipher.decrypt(new byte[]{}, new byte[]{});
    public static final String showPopupWindow = StringCipher.decrypt(new byte[]{}, new byte[]{});
    public static final String sendMessageInTalkExampleItem = StringCipher.decrypt(new byte[]{}, new byte[]{});
    public static final String retryMsgByUnKnowError = StringCipher.decrypt(new byte[]{}, new byte[]{});
    public static final String setBlurViewTag = StringCipher.decrypt(new byte[]{}, new byte[]{});
    public static final String cancelBlurViewTag = StringCipher.decrypt(new byte[]{}, new byte[]{});
    public static final String largeImagePreview = StringCipher.decrypt(new byte[]{}, new byte[]{});
    public static final String saveImage = StringCipher.decrypt(new byte[]{}, new byte[]{});

    /**
     * Assigned after all the strings, so they are already set when this instance exists.
     */
    public static final BusEventConstVal INSTANCE = new BusEventConstVal();

    /**
     * Private, so INSTANCE stays the only object of this class.
     */
    private BusEventConstVal() {
    }
}
