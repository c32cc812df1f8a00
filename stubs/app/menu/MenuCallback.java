// Stand-in: appcompat's MenuPresenter.Callback under the names the merged callback
// app.bridge.MultiCallbackAdapter gives its members.
package app.menu;

public interface MenuCallback {
    boolean onOpenSubMenu(MenuModel menu);

    void onMenuItemChanged(MenuModel menu, boolean allMenusAreClosing);
}
