// Stand-in: R8 name of appcompat's AppCompatDelegateImpl as the app's merged menu callback reads it: its window
// ([switch__3]) and its menu-item change handler ([public__3]). Nothing in the app creates one: left abstract.
package androidx.appcompat.app;

import android.view.Window;
import app.menu.MenuModel;

public abstract class strictfp__2 {
    public Window switch__3;

    public abstract void public__3(MenuModel menu);
}
