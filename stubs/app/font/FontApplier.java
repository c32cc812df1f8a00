// Stand-in: material's TextAppearanceFontCallback as the merged callback app.bridge.MultiCallbackAdapter
// implements it.
package app.font;

import android.graphics.Typeface;

public interface FontApplier {
    void setTypeface(Typeface typeface);
}
