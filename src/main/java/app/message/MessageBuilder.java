/*
 * Builder that edits a PayloadMessage. Each setter first calls copyOnWrite, so the change goes to
 * the builder's own copy and not to a message already built, then passes the write to the matching
 * static PayloadMessage setter.
 */
package app.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MessageBuilder
    extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public final void setString(String value) {
        copyOnWrite();
        PayloadMessage.setString((PayloadMessage) instance, value);
    }

    public final void setBytes(ByteString value) {
        copyOnWrite();
        PayloadMessage.setBytes((PayloadMessage) instance, value);
    }

    public final void setValue(PayloadValue value) {
        copyOnWrite();
        PayloadMessage.setValue((PayloadMessage) instance, value);
    }

    public MessageBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
