package app.message;

import com.google.protobuf.WireFormat;

public abstract class StringFieldDefaults {
    /**
     * One shared constant, built once when the class loads, with STRING given as both of its wire
     * field types.
     */
    public static final com.google.protobuf.o0_2 DEFAULT_STRING_FIELD =
                new com.google.protobuf.o0_2(
                    WireFormat.FieldType.STRING,
                    WireFormat.FieldType.STRING,
                    "");
}
