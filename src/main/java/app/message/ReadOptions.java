package app.message;

import builders.ReadOptionsBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ReadOptions
    extends GeneratedMessageLite
    implements com.google.protobuf.u0_2 {
  private int consistencySelectorCase_ = 0;
  private Object consistencySelector_;

  public static final int READ_TIME_FIELD_NUMBER = 2;

  // Per-message operations requested by the lite runtime.
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ReadOptions();
      }
      case NEW_BUILDER: {
        return new ReadOptionsBuilder(DEFAULT_INSTANCE);
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "consistencySelector_",
            "consistencySelectorCase_",
            com.google.protobuf.u1_2.class,
          };
          String info =
              "\u0000\u0001\u0001\u0000\u0002\u0002\u0001\u0000\u0000\u0000\u0002<\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser parser = PARSER;
        if (parser == null) {
          synchronized (ReadOptions.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final ReadOptions DEFAULT_INSTANCE;
  static {
    ReadOptions defaultInstance = new ReadOptions();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      ReadOptions.class, defaultInstance);
  }

  private static volatile com.google.protobuf.Parser PARSER;
}
