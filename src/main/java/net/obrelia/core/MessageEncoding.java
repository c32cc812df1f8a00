/*
 * Builds immutable tables of message encodings: each constructor copies an earlier table, adds or
 * replaces one compressor under its encoding name, and precomputes the comma-joined advertised
 * names as US-ASCII bytes. The static chain starts empty, adds the compressor held in gzip as
 * advertised, then identity as unadvertised, giving ENCODING_SET.
 */
package net.obrelia.core;

import resource.ResourceHelper;

import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class MessageEncoding {
    public static final com.android.billingclient.api.throws__2 COMMA_JOINER = new com.android.billingclient.api.throws__2(String.valueOf(','));
    public static final MessageEncoding ENCODING_SET;

    static {
        MessageEncoding messageEncoding = new MessageEncoding();
        CompressorImpl gzip = new CompressorImpl(2);
        MessageEncoding messagesWithGzip = new MessageEncoding(gzip, true, messageEncoding);
        CompressorImpl identity = CompressorImpl.IDENTITY;
        ENCODING_SET = new MessageEncoding(identity, false, messagesWithGzip);
    }

    public final Map decompressors;
    public final byte[] encodedList;

    public MessageEncoding() {
        this.decompressors = new LinkedHashMap(0);
        this.encodedList = new byte[0];
    }

    public MessageEncoding(
        Compressor compressor,
        boolean advertised,
        MessageEncoding messageEncoding
    ) {
        String messageEncodingStr = compressor.getMessageEncoding();

        // A comma in a name would split wrongly in the comma-joined advertised list, so such a
        // name fails checkArgument.
        ResourceHelper.checkArgument(!messageEncodingStr.contains(","), "Comma is currently not allowed in message encoding");

        // The map is presized for the old entries plus one only when the encoding is new, because
        // a duplicate replaces its entry.
        int size = messageEncoding.decompressors.size();
        if (!messageEncoding.decompressors.containsKey(compressor.getMessageEncoding())) {
            size++;
        }

        LinkedHashMap linkedHashMap = new LinkedHashMap(size);
        for (DecompressorEntry decompressorsEntry : (Collection<DecompressorEntry>) messageEncoding.decompressors.values()) {
            String decompressorsEntryStr = decompressorsEntry.decompressor.getMessageEncoding();

            // Skipping the old entry with the same name and then putting the new one last means a
            // re-added encoding moves to the end of the insertion order with its new flag.
            if (!decompressorsEntryStr.equals(messageEncodingStr)) {
                linkedHashMap.put(decompressorsEntryStr, new DecompressorEntry(decompressorsEntry.decompressor, decompressorsEntry.advertised));
            }
        }
        linkedHashMap.put(messageEncodingStr, new DecompressorEntry(compressor, advertised));

        this.decompressors = Collections.unmodifiableMap(linkedHashMap);

        // Only advertised entries are joined; in ENCODING_SET that is just the entry added through
        // gzip, since identity goes in unadvertised.
        HashSet advertisedDecompressors = new HashSet(this.decompressors.size());
        for (Map.Entry decompressorsEntry : (Set<Map.Entry>) this.decompressors.entrySet()) {
            if (((DecompressorEntry) decompressorsEntry.getValue()).advertised) {
                advertisedDecompressors.add(decompressorsEntry.getKey());
            }
        }

        Set unmodifiableAdvertisedDecompressors = Collections.unmodifiableSet(advertisedDecompressors);

        this.encodedList = COMMA_JOINER.for__3(unmodifiableAdvertisedDecompressors).getBytes(Charset.forName("US-ASCII"));
    }
}
