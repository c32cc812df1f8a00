/*
 * Builder for a JumpToChatAction message that sets its parent, structured query and limit type.
 * Each setter first calls copyOnWrite and then passes this.instance to the matching static setter
 * on JumpToChatAction, so all writes land on the builder's current message.
 */
package app.proto;

import com.google.firestore.bundle.BundledQuery$LimitType;
import com.google.protobuf.i_2;
import com.google.protobuf.m_2;
import com.google.protobuf.u0_2;

import app.message.BatchRequest;

public final class BundledQueryBuilder extends i_2 implements u0_2 {
    public final void setParent(String str) {
        // copyOnWrite has to run before the write, so the message being written is the one the
        // builder currently holds.
        copyOnWrite();
        JumpToChatAction.setParent((JumpToChatAction) this.instance, str);
    }

    public final void setStructuredQuery(BatchRequest structuredQuery) {
        copyOnWrite();
        JumpToChatAction.setStructuredQuery((JumpToChatAction) this.instance, structuredQuery);
    }

    public final void setLimitType(BundledQuery$LimitType bundledQuery$LimitType) {
        copyOnWrite();
        JumpToChatAction.setLimitType((JumpToChatAction) this.instance, bundledQuery$LimitType);
    }

    public BundledQueryBuilder(m_2 m_2Var) {
        super(m_2Var);
    }
}
