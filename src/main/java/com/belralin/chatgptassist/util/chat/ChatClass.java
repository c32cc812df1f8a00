/*
 * Creates one instance when the class loads, then loads a native library that backs the two native
 * methods; getMD5 returns the app's first signing-certificate MD5 from Java.
 */
package com.belralin.chatgptassist.util.chat;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.AppUtils;
import com.google.android.gms.internal.ads.dl;

@Keep
public final class ChatClass {

    public static final ChatClass INSTANCE;

    public final native String abc();

    public final native boolean check();

    public final String getMD5() {
        // Only the first signature is used, so get(0) throws if the list is empty.
        String md5 = ((String) AppUtils.getAppSignaturesMD5().get(0)).toString();
        return md5;
    }

    private ChatClass() {
    }

    static {
        ChatClass instance = new ChatClass();
        INSTANCE = instance;
        // The library name is built from two byte arrays at load time; if loading fails, class
        // initialization fails and none of these methods can run.
        System.loadLibrary(dl.do__5(new byte[]{(byte)-71, (byte)126, (byte)-91, (byte)126, (byte)-103, (byte)113, (byte)-70}, new byte[]{(byte)-45, (byte)31}));
    }
}
