// Stand-in: R8 name of appcompat's BaseMenuPresenter as the app's merged menu callback reads it: its menu
// ([final__3]), the id of the sub-menu opened ([transient__3]) and its callback ([throw__3]).
package androidx.appcompat.widget;

import app.menu.MenuCallback;
import app.menu.MenuModel;

public class final__2 {
    public MenuModel final__3;
    public int transient__3;
    public MenuCallback throw__3;
}
