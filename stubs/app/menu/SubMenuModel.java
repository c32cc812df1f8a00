// Stand-in: appcompat's SubMenuBuilder as the app's merged menu callbacks read it: its parent menu and the item
// it opens from.
package app.menu;

import android.content.Context;

public class SubMenuModel extends MenuModel {
    public final MenuModel parentMenu;
    public final Item item;

    public SubMenuModel(Context context, MenuModel parentMenu, Item item) {
        super(context);
        this.parentMenu = parentMenu;
        this.item = item;
    }

    /** The item a sub-menu opens from: its id. */
    public static final class Item {
        public final int id;

        public Item(int id) {
            this.id = id;
        }
    }
}
