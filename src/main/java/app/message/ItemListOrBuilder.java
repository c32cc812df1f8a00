/*
 * Read-only view of an item list; getItemsList returns a raw List.
 */
package app.message;

import java.util.List;

public interface ItemListOrBuilder extends
        com.google.protobuf.u0_2
{
    List getItemsList();
}
