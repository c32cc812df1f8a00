/*
 * Builds ConditionMessage values: each setter calls copyOnWrite, then stores either a BatchRequest
 * built from the given builder or a text string.
 */
package app.message;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class WrapperMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setFieldValue(BatchRequestBuilder batchRequestBuilder) {
        // Must come before the write so that a message already handed out by build is not changed
        // in place.
        copyOnWrite();
        ConditionMessage.setRequest((ConditionMessage) this.instance, (BatchRequest) batchRequestBuilder.build());
    }

    public final void setFieldText(String str) {
        copyOnWrite();
        ConditionMessage.setText((ConditionMessage) this.instance, str);
    }

    public WrapperMessageBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
