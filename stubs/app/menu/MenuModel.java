// Stand-in: appcompat's MenuBuilder as the app's merged menu callbacks name it.
package app.menu;

import android.content.Context;
import androidx.appcompat.view.menu.MenuBuilder;

public class MenuModel extends MenuBuilder {
    public MenuModel(Context context) {
        super(context);
    }
}
