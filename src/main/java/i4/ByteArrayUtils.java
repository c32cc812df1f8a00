package i4;

import app.shim.StringDecoder;

/** The hidden-string decoder under the name the rating view calls it by (decodes nothing, see StringDecoder). */
public final class ByteArrayUtils {
    private ByteArrayUtils() {
    }

    public static String decode(byte[] data, byte[] key) {
        return StringDecoder.decode(data, key);
    }
}
