/*
 * Builds a ValueMessage through six void setters. Each calls copyOnWrite() first, so a message
 * already returned by build() is not changed, and then delegates to the static setter of the same
 * name on ValueMessage.
 */
package app.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ValueMessageBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public ValueMessageBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final void setIndex(int i) {
        copyOnWrite();
        ValueMessage.setIndex((ValueMessage) instance, i);
    }

    /**
     * Takes a builder, not a message: build() is called on it, and the result is cast to p_2
     * before it is stored.
     */
    public final void setValue(com.google.protobuf.o_2 valueBuilder) {
        copyOnWrite();
        ValueMessage.setValue((ValueMessage) instance, (com.google.protobuf.p_2) valueBuilder.build());
    }

    public final void setCondition(ConditionMessage conditionMessage) {
        copyOnWrite();
        ValueMessage.setCondition((ValueMessage) instance, conditionMessage);
    }

    /**
     * Unlike setValue, bounds is passed through as given, with no build step.
     */
    public final void setBounds(com.google.protobuf.u1_2 bounds) {
        copyOnWrite();
        ValueMessage.setBounds((ValueMessage) instance, bounds);
    }

    public final void setData(ByteString byteString) {
        copyOnWrite();
        ValueMessage.setData((ValueMessage) instance, byteString);
    }

    public final void setSettings(SettingsMessage settingsMessage) {
        copyOnWrite();
        ValueMessage.setSettings((ValueMessage) instance, settingsMessage);
    }
}
