/*
 * Builds an ItemListMessage. Both setters call copyOnWrite() before handing the working instance
 * to the static setter on ItemListMessage, so a message already built stays unchanged.
 */
package app.message;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public final class ItemListMessageBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public ItemListMessageBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final void setFlag(boolean z) {
        copyOnWrite();
        ItemListMessage.setFlag((ItemListMessage) instance, z);
    }

    public final void setItems(List items) {
        copyOnWrite();
        ItemListMessage.setItems((ItemListMessage) instance, items);
    }
}
