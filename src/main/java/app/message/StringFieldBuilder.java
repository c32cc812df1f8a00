/*
 * Edits a StringFieldValue through its builder. setValue and clearValue each call copyOnWrite()
 * before calling the static StringFieldValue methods, so messages that were already built stay
 * unchanged.
 */
package app.message;

public final class StringFieldBuilder extends com.google.protobuf.GeneratedMessageLite.Builder
    implements com.google.protobuf.u0_2 {
  public StringFieldBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }

  public final void setValue(String value) {
    copyOnWrite();
    StringFieldValue.setValue((StringFieldValue) instance, value);
  }

  public final void clearValue() {
    copyOnWrite();
    StringFieldValue.clearValue((StringFieldValue) instance);
  }
}
