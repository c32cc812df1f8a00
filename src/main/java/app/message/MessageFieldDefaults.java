/*
 * Shares one constant that pairs STRING and MESSAGE wire types, with FieldValue's default instance
 * as its value.
 */
package app.message;

import com.google.protobuf.WireFormat;

public abstract class MessageFieldDefaults {
  public static final com.google.protobuf.o0_2 STRING_MESSAGE_FIELD =
      new com.google.protobuf.o0_2(
          WireFormat.FieldType.STRING,
          WireFormat.FieldType.MESSAGE,
          FieldValue.getDefaultInstance());
}
