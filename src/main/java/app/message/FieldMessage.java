package app.message;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class FieldMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final FieldMessage DEFAULT_INSTANCE;
    public static final int FIELD_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    private int bitField0_;
    private FieldInfo field_;

    static {
        FieldMessage fieldMessage = new FieldMessage();
        DEFAULT_INSTANCE = fieldMessage;
        GeneratedMessageLite.registerDefaultInstance(FieldMessage.class, fieldMessage);
    }

    public static void setField(FieldMessage message, FieldInfo field) {
        message.getClass();
        field.getClass();
        message.field_ = field;
        message.bitField0_ |= 1;
    }

    public static FieldMessageBuilder newBuilder() {
        return (FieldMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new FieldMessage();
            case NEW_BUILDER:
                return new FieldMessageBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                final Object[] objects = {"bitField0_", "field_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                final Parser parser = FieldMessage.PARSER;
                if (parser != null) {
                    return parser;
                }
                Parser parser2;
                synchronized (FieldMessage.class) {
                    parser2 = FieldMessage.PARSER;
                    if (parser2 == null) {
                        parser2 = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = parser2;
                    }
                }
                return parser2;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
