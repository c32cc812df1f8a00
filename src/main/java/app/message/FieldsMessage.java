/*
 * A protobuf-lite message with a single repeated field of FieldMessage entries. One default
 * instance is built and registered with the protobuf runtime when the class loads. From then on,
 * the runtime works the message through dynamicMethod, which hands back new instances, builders,
 * the field layout, the default instance or a parser, as each request asks.
 */
package app.message;

import app.proto.FieldsMessageBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class FieldsMessage extends
    GeneratedMessageLite<FieldsMessage, FieldsMessageBuilder> implements
    MessageLiteOrBuilder {

    public static final int FIELDS_FIELD_NUMBER = 2;
    private Internal.ProtobufList<FieldMessage> fields_ = emptyProtobufList();

    private static final FieldsMessage DEFAULT_INSTANCE;
    static {
        FieldsMessage defaultInstance = new FieldsMessage();
        DEFAULT_INSTANCE = defaultInstance;
        // Registering lets the runtime look up the default instance by class, for example when
        // parsing, without needing an instance built elsewhere.
        GeneratedMessageLite.registerDefaultInstance(
                FieldsMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new FieldsMessage();
            case NEW_BUILDER:
                return new FieldsMessageBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                {
                    // Names the Java field and its element class, so the runtime can tie the
                    // repeated field to fields_ and create FieldMessage entries.
                    Object[] objects = new Object[] {
                            "fields_",
                            FieldMessage.class,
                    };
                    String info =
                            "";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            // Double-checked locking: the volatile PARSER is read once without a lock. Only when
            // it is null is it read again and set under the class lock, so concurrent callers all
            // end up with the same parser.
            case GET_PARSER: {
                Parser<FieldsMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (FieldsMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<FieldsMessage>(
                                            DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            // Reports the message as always initialized, so initialization checks pass without
            // scanning fields; the matching set request is ignored.
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        // Any kind of method request not handled above is rejected.
        throw new UnsupportedOperationException();
    }

    private static volatile Parser<FieldsMessage> PARSER;
}
