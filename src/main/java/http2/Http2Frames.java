/*
 * Helpers for decoding HTTP/2 frames from a FrameSource: reading 24-bit lengths, stripping
 * padding, and raising IOExceptions as unchecked throws.
 */
package http2;

import java.io.IOException;
import java.util.Locale;
import java.util.logging.Logger;

import source.FrameSource;

import okio.ByteString;

public final class Http2Frames {

    public static final Logger logger = Logger.getLogger(Http2Connection.class.getName());

    public static final ByteString connectionPreface = ByteString.encodeUtf8("PRI * HTTP/2.0\r\n\r\nSM\r\n\r\n");

    // Reads a 24-bit big-endian integer.
    public static int readMedium(FrameSource source) {
        // Masking each byte with 0xff stops sign extension, so bytes 0x01, 0x02, 0x03 give 66051.
        return (source.readByte() & 0xff) << 16
             | (source.readByte() & 0xff) << 8
             | (source.readByte() & 0xff);
    }

    public static int lengthWithoutPadding(short padding, byte flags, int length) {
        // 0x8 is the PADDED flag; the pad length byte itself is not payload.
        if ((flags & 8) != 0) {
            length--;
        }
        // With flags 8, length 10 and padding 3, length becomes 9 and 6 is returned; padding 10
        // would throw.
        if (padding > length) {
            throwIoException(
                "PROTOCOL_ERROR padding %s > remaining length %s", padding, length);
        }
        return (short) (length - padding);
    }

    public static void throwIoException(String format, Object... args) {
        try {
            throw new IOException(String.format(Locale.US, format, args));
        } catch (Throwable thrown) {
            // sneakyThrow never returns, so the IOException always propagates unchecked; the throw
            // keyword only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
