/*
 * Flattens a list of header entries into one array of alternating name and value byte arrays. Only
 * values whose name matches Util2.CONTENT_TYPE_KEY are passed through HUFFMAN_ENCODER. If such a
 * value contains a comma (byte 44), the array is rebuilt from that entry onward, and each matching
 * value is split at its commas into several name/value pairs, each part encoded on its own.
 */
package transport.okhttp;

import app.core.Util2;

import charset.Charsets;

import codec.Encoders;

import java.util.ArrayList;
import java.util.logging.Logger;

public abstract class HeaderSerializer {
    static {
        Logger.getLogger(HeaderSerializer.class.getName());
    }


    public static byte[][] serializeHeaders(ArrayList headerList) {
        // Two slots per header: the name goes at an even index and its value at the next odd one.
        // An empty list yields an empty array, which is returned unchanged.
        byte[][] headers = new byte[headerList.size() * 2][];
        int index = 0;
        for (Object obj : headerList) {
            http2.Header2 header = (http2.Header2) obj;
            int valueIndex = index + 1;
            headers[index] = header.name.toByteArray();
            index = valueIndex + 1;
            headers[valueIndex] = header.value.toByteArray();
        }
        byte[] key = Util2.CONTENT_TYPE_KEY;
        int pos = 0;
        while (pos < headers.length) {
            byte[] name = headers[pos];
            int valuePos = pos + 1;
            byte[] value = headers[valuePos];
            if (Util2.headerNameEquals(name, key)) {
                int scan = 0;
                while (true) {
                    if (scan >= value.length) {
                        break;
                    } else if (value[scan] == 44) {
                        // A comma in the value: every matching value is split into separate entries
                        ArrayList result = new ArrayList(headers.length + 10);
                        int copied = 0;
                        while (copied < pos) {
                            result.add(headers[copied]);
                            copied++;
                        }
                        // Scanning resumes at the first entry that holds a comma. Earlier entries
                        // were copied as they stood, including matching values already encoded in
                        // place.
                        while (pos < headers.length) {
                            byte[] entryName = headers[pos];
                            byte[] entryValue = headers[pos + 1];
                            if (!Util2.headerNameEquals(entryName, key)) {
                                result.add(entryName);
                                result.add(entryValue);
                            } else {
                                int start = 0;
                                // The loop runs up to end == length so the final piece is emitted.
                                // For example, "a,b" yields "a" and "b", while "a," yields "a" and
                                // then an empty piece.
                                for (int end = 0; end <= entryValue.length; end++) {
                                    if (end == entryValue.length || entryValue[end] == 44) {
                                        byte[] encode = Encoders.HUFFMAN_ENCODER.encode(new String(entryValue, start, end - start, Charsets.CHARSET));
                                        result.add(entryName);
                                        result.add(encode);
                                        start = end + 1;
                                    }
                                }
                            }
                            pos += 2;
                        }
                        // Returns straight away, because the rebuild loop has already processed
                        // every remaining entry.
                        return (byte[][]) result.toArray(new byte[0][]);
                    } else {
                        scan++;
                    }
                }
                // With no comma in it, the whole value is encoded and replaces the raw bytes in
                // place.
                headers[valuePos] = Encoders.HUFFMAN_ENCODER.encode(new String(value, Charsets.CHARSET));
            }
            pos += 2;
        }
        return headers;
    }
}
