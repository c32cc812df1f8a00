/*
 * Object encoder that forwards the value and its context, cast to ObjectEncoderContext, to a
 * JsonDataEncoderBuilder helper.
 */
package com.google.firebase.encoders.json;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class for__2 implements ObjectEncoder {
    @Override
    public final void encode(Object obj, Object obj2) {
        JsonDataEncoderBuilder.new__3(obj, (ObjectEncoderContext) obj2);
    }
}
