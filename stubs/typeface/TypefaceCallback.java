// Stand-in: a font's load callback (core's ResourcesCompat.FontCallback) as the app's merged runnable
// (androidx.paging.case_ kind 25) hands it the loaded typeface.
package typeface;

import android.graphics.Typeface;

public interface TypefaceCallback {
    void onTypefaceLoaded(Typeface typeface);
}
