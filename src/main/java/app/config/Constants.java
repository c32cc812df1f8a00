/*
 * Holds a shared instance and one decoded string, VALUE, both set once during class
 * initialization. StringDecoder runs inside the static block, so its cost, and any exception it
 * throws, fall on the first access to any member; an exception there turns into
 * ExceptionInInitializerError.
 */
package app.config;

import app.shim.StringDecoder;

/**
 * App-wide constants.
 */
public final class Constants {
    /**
     * Created only after the earlier decode calls have finished, so it exists only if all of them
     * complete.
     */
    public static final Constants INSTANCE;

    /**
     * Blank final assigned just once, from the final decode call; any static read of it must come
     * after the static block in textual order.
     */
    public static final String VALUE;

    static {
        // Decoded values are not kept, except the last one.
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        INSTANCE = new Constants();
        VALUE = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /** VALUE: the folder of the tips files on their server. */
    public static final String CONFIG_VALUE = VALUE;
}
