/*
 * At class load, builds a 256-entry table that packs each byte's two lower-case hexadecimal
 * characters into one int, exposed as for__3. The upper-case pair table and the int and long
 * digit-value tables are filled and then discarded.
 */
package kotlin.text;

public abstract class this__2 {
    public static final int[] for__3;

    // Only the lower-case pair table is kept; the other tables are built and dropped.
    static {
        int[] lowerPairs = new int[256];
        for (int i = 0; i < 256; i++) {
            // '\b' is char 8, so the high nibble's character goes in bits 8-15 and the low
            // nibble's in bits 0-7. For example, 0xAB gives ('a' << 8) | 'b' = 0x6162.
            lowerPairs[i] = (("0123456789abcdef".charAt(i >> 4) << '\b') | "0123456789abcdef".charAt(i & 15));
        }
        for__3 = lowerPairs;
        int[] upperPairs = new int[256];
        for (int i = 0; i < 256; i++) {
            upperPairs[i] = (("0123456789ABCDEF".charAt(i >> 4) << '\b') | "0123456789ABCDEF".charAt(i & 15));
        }
        int[] digitValues = new int[256];
        for (int i = 0; i < 256; i++) {
            // -1 marks bytes that are not hexadecimal digits. The two loops below then set the 22
            // distinct digit characters to 0-15, with both 'a' and 'A' set to 10.
            digitValues[i] = -1;
        }
        int value = 0;
        for (int i = 0; i < "0123456789abcdef".length(); i++) {
            digitValues["0123456789abcdef".charAt(i)] = value;
            value++;
        }
        int upperValue = 0;
        for (int i = 0; i < "0123456789ABCDEF".length(); i++) {
            digitValues["0123456789ABCDEF".charAt(i)] = upperValue;
            upperValue++;
        }
        long[] longDigitValues = new long[256];
        for (int i = 0; i < 256; i++) {
            longDigitValues[i] = -1;
        }
        long longValue = 0;
        for (int i = 0; i < "0123456789abcdef".length(); i++) {
            longDigitValues["0123456789abcdef".charAt(i)] = longValue;
            longValue++;
        }
        long upperLongValue = 0;
        for (int i = 0; i < "0123456789ABCDEF".length(); i++) {
            longDigitValues["0123456789ABCDEF".charAt(i)] = upperLongValue;
            upperLongValue++;
        }
    }
}
