/*
 * Builds a BatchRequest by changing the builder's own instance. Every setter first calls
 * copyOnWrite() and then passes the field to a static BatchRequest setter. Setters that take a
 * builder call build() on it and store the message that results.
 */
package app.message;

public final class BatchRequestBuilder extends com.google.protobuf.GeneratedMessageLite.Builder
    implements com.google.protobuf.u0_2 {
  public BatchRequestBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }

  public final void setTransaction(TransactionSelector value) {
    // Without copyOnWrite(), a message that build() has already returned could pick up later
    // edits, because the builder and that message may share one instance.
    copyOnWrite();
    BatchRequest.setTransaction((BatchRequest) instance, value);
  }

  public final void setNewTransaction(NewTransactionOptions value) {
    copyOnWrite();
    BatchRequest.setNewTransaction((BatchRequest) instance, value);
  }

  public final void setReadTime(ExtendsMessageBuilder value) {
    copyOnWrite();
    BatchRequest.setReadTime((BatchRequest) instance, (ExtendsMessage) value.build());
  }

  public final void setDocument(com.google.protobuf.o_2 value) {
    copyOnWrite();
    BatchRequest.setDocument((BatchRequest) instance, (com.google.protobuf.p_2) value.build());
  }

  public final void setConsistencyReadTime(ExtendsMessageBuilder value) {
    copyOnWrite();
    BatchRequest.setConsistencyReadTime((BatchRequest) instance, (ExtendsMessage) value.build());
  }

  public final void setOptions(StringFieldBuilder value) {
    copyOnWrite();
    BatchRequest.setOptions((BatchRequest) instance, (StringFieldValue) value.build());
  }
}
