/*
 * Shares one constant built from two STRING wire types and an empty-string value.
 */
package app.message;

import com.google.protobuf.WireFormat;

public abstract class FieldDefaults {
  public static final com.google.protobuf.o0_2 EMPTY_STRING_FIELD =
      new com.google.protobuf.o0_2(WireFormat.FieldType.STRING, WireFormat.FieldType.STRING, "");
}
