/*
 * Value encoder selected by kind: 0 encodes a String and any other kind a Boolean, each through
 * its own JsonDataEncoderBuilder helper with the context cast to ValueEncoderContext.
 */
package com.google.firebase.encoders.json;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

public final class new__2 implements ValueEncoder {
    public final int for__3;

    public new__2(int kind) {
        this.for__3 = kind;
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        switch (for__3) {
            case 0:
                JsonDataEncoderBuilder.try__3((String) obj, (ValueEncoderContext) obj2);
                return;
            default:
                // A value that is not a Boolean fails here with ClassCastException.
                JsonDataEncoderBuilder.for__3((Boolean) obj, (ValueEncoderContext) obj2);
                return;
        }
    }
}
