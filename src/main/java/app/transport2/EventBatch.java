/*
 * Groups a list of items under a name; the constructor keeps the list reference as passed, and
 * both fields are final.
 */
package app.transport2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EventBatch {

    public static final int DEFAULT_VALUE = 0;
    public final String name;
    public final List items;

    static {
        ArrayList list = new ArrayList();
        Collections.unmodifiableList(list);
    }

    public EventBatch(String name, List items) {
        this.name = name;
        this.items = items;
    }
}
