package app.message;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class FieldMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final FieldMessage2 DEFAULT_INSTANCE;
    public static final int FIELD_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    private int bitField0_;
    private FieldMessageOrBuilder field_;

    public static void setField(FieldMessage2 message, FieldMessageOrBuilder fieldMessageOrBuilder) {
        fieldMessageOrBuilder.getClass();
        message.field_ = fieldMessageOrBuilder;
        message.bitField0_ |= 1;
    }

    public static DetailBuilder newBuilder() {
        return (DetailBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new FieldMessage2();
            case NEW_BUILDER:
                return new DetailBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", new Object[]{"bitField0_", "field_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    // Lazily create the shared parser with double-checked locking
                    synchronized (FieldMessage2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        FieldMessage2 fieldMessage2 = new FieldMessage2();
        DEFAULT_INSTANCE = fieldMessage2;
        GeneratedMessageLite.registerDefaultInstance(FieldMessage2.class, fieldMessage2);
    }
}
