package H0;

import resource.ResourceHelper;

/** The app's strings, under the name the rating view reads them by. */
public final class StringResolver {
    private StringResolver() {
    }

    public static String getString(int id) {
        return ResourceHelper.getString(id);
    }
}
