/*
 * Holds one event: a time window, a list of items, a range holder and a name, each set once by the
 * constructor. The items list is stored by reference, not copied.
 */
package app.transport2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ClientEvent {

    public static final int EMPTY_VALUE = 0;
    public final TimeSpan window;
    public final List items;
    public final TimeRangeHolder range;
    public final String name;

    static {
        ArrayList list = new ArrayList();
        Collections.unmodifiableList(list);
    }

    public ClientEvent(TimeSpan window, List items, TimeRangeHolder range, String name) {
        this.window = window;
        this.items = items;
        this.range = range;
        this.name = name;
    }
}
