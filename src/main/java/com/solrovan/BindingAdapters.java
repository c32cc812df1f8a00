/*
 * Supplies the settings of a dialog: fixed values for visibility, show time, text sizes and corner
 * radius, and texts and colors read from the shared encodedData array. Each text getter passes the
 * array, a start index, a length and a third number to a helper. Each color getter feeds that
 * helper's string result to _u6e8u6e8u6dfu6e8._۟ۢۡۧۨ to get an int. initialize and parse hand a
 * Context on to BindingAdapters$a.b.
 */
package com.solrovan;

import android.content.Context;

import com.belralin.chatgptassist.ui.setting._u6dfu6e3u6e6;

public class BindingAdapters {

    public static boolean isAlwaysShow() {
        return true;
    }

    public static int getShowTime() {
        return 1;
    }

    public static String getMesg() {
        // Reads 102 entries starting at index 27, so indices 27 to 128. The getters' ranges sit
        // end to end, from 0 to 6 for the background color up to 184 to 190 for the title color.
        return _u6e8u6e4u6e7u6e6._۠ۨۢۤ(loadEncodedData(), 27, 102, 2629);
    }

    public static int getMesgColor() {
        // Uses indices 129 to 135, seven entries, the same length as every other color range in
        // this class.
        return _u6e8u6e8u6dfu6e8._۟ۢۡۧۨ(_u6e8u6e8u6dfu6e8._۟ۥۨ۠ۤ(loadEncodedData(), 129, 7, 2437));
    }

    public static float getMesgTextSize() {
        return 15;
    }

    public static String getTitle() {
        return _u6dfu6e3u6e6._ۤۡۨۥ(loadEncodedData(), 176, 8, 1109);
    }

    public static int getTitleColor() {
        return _u6e8u6e8u6dfu6e8._۟ۢۡۧۨ(_u6dfu6e3u6e6._ۤۡۨۥ(loadEncodedData(), 184, 7, 1568));
    }

    public static float getTitleTextSize() {
        return 22;
    }

    public static int getDialogRadius() {
        return 25;
    }

    public static String getLink() {
        // Uses indices 7 to 26, directly after the background color range at 0 to 6.
        return _u6e8u6e3u6e5u6e2._ۨۤۤ۠(loadEncodedData(), 7, 20, 2949);
    }

    public static String getPositiveBtnTitle() {
        return _u6e8u6e3u6e5u6e2._ۨۤۤ۠(loadEncodedData(), 160, 16, 415);
    }

    public static int getPositiveBtnTextColor() {
        return _u6e8u6e8u6dfu6e8._۟ۢۡۧۨ(_u6dfu6e3u6e6._ۤۡۨۥ(loadEncodedData(), 153, 7, 2463));
    }

    public static float getPositiveBtnTextSize() {
        return 14;
    }

    public static int getDialogBackgroundColor() {
        return _u6e8u6e8u6dfu6e8._۟ۢۡۧۨ(_u6e8u6e8u6dfu6e8._۟ۥۨ۠ۤ(loadEncodedData(), 0, 7, 1701));
    }

    public static String getNegativeTitle() {
        return _u6dfu6e3u6e6._ۤۡۨۥ(loadEncodedData(), 143, 10, 536);
    }

    public static int getNegativeBtnTextColor() {
        return _u6e8u6e8u6dfu6e8._۟ۢۡۧۨ(_u6dfu6e3u6e6._ۤۡۨۥ(loadEncodedData(), 136, 7, 1383));
    }

    public static float getNegativeBtnTextSize() {
        return 14;
    }

    // Encoded constants read by the getters above
    public static short[] loadEncodedData() {
        // Returns null instead of the array whenever _u6e8u6e8u6dfu6e8._ۡ۟۠ۧ() returns zero or
        // less, and every text and color getter passes this result straight to its helper.
        return _u6e8u6e8u6dfu6e8._ۡ۟۠ۧ() <= 0 ? null : encodedData;
    }

    private static final short[] encodedData = {1670, 1685, 1685, 1685, 1685, 1685, 1685, 3053, 3057, 3057, 3061, 3062, 3007, 2986, 2986, 3057, 3063, 2987, 3040, 3040, 2986, 3063, 3017, 3012, 3026, 3055, 3010, -11664, -10344, -11664, -10311, -11664, -10317, -11664, -10306, 2661, -11664, -10331, -11664, -11197, 2661, -11664, -10334, -11664, -10313, -11664, -10308, -11664, -10313, -11664, -10319, -11664, -10310, -11664, -10325, -11664, -10305, 2661, -11664, -10334, -11664, -10311, 2661, -11664, -10336, -11664, -10313, -11664, -10315, -11664, -10313, -11664, -10317, -11664, -11194, -11664, -10313, 2661, -11664, -10332, -11664, -10313, -11664, -11199, -11664, -10313, -11664, -11195, -11664, -11196, 2661, -11664, -10331, -11664, -10311, -11664, -10316, 2661, -11664, -10323, -11664, -10312, -11664, -10316, -11664, -10325, -11664, -11196, -11664, -10313, -11664, -11195, 2661, -11664, -10330, -11664, -10310, -11664, -10311, -11664, -10305, -11664, -10312, -11664, -11196, -11664, -10308, -11664, -11197, 2470, 2485, 2485, 2503, 2482, 2485, 2485, 1348, 1313, 1313, 1367, 1367, 1367, 1367, -9683, -8256, -9683, -8205, -9683, -8252, -9683, -8194, -9683, -8193, 2492, 2479, 2479, 2525, 2472, 2479, 2479, -9814, -9096, -9814, -9145, -9814, -9152, -9814, -9145, -9814, -9147, -9814, -9094, -9814, -9141, -9814, -9089, 1026, 1026, 1075, 1037, 1048, 1082, 1073, 1071, 1539, 1552, 1552, 1634, 1559, 1552, 1552};

    public static void initialize(Object param) {
          // A zero result passes this check, while loadEncodedData returns null for that same
          // zero.
          if (_u6e8u6e8u6dfu6e8._ۡ۟۠ۧ() >= 0) {
                // The cast needs param to be a Context; any other non-null object throws
                // ClassCastException.
                BindingAdapters$a.b((Context) param);
          }
    }

    public static void parse(final Context context) {
        // Only forwards to initialize, so the same check and cast apply.
        initialize(context);
      }
}
