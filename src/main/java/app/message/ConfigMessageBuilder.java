/*
 * Builds a ConfigMessage one field at a time. Each setter first calls copyOnWrite(), so a message
 * already returned by build() is copied rather than changed. It then passes the working instance
 * to the static setter of the same name on ConfigMessage.
 */
package app.message;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ConfigMessageBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public ConfigMessageBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    /**
     * Returns void, so setter calls cannot be chained on one builder expression.
     */
    public final void setFieldMessage(FieldMessage fieldMessage) {
        copyOnWrite();
        ConfigMessage.setFieldMessage((ConfigMessage) instance, fieldMessage);
    }

    public final void setFilter(FilterMessage filterMessage) {
        copyOnWrite();
        ConfigMessage.setFilter((ConfigMessage) instance, filterMessage);
    }

    public final void setTransform(TransformMessage transformMessage) {
        copyOnWrite();
        ConfigMessage.setTransform((ConfigMessage) instance, transformMessage);
    }

    public final void setName(String str) {
        copyOnWrite();
        ConfigMessage.setName((ConfigMessage) instance, str);
    }
}
